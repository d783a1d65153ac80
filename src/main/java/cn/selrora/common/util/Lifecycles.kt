package cn.selrora.common.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 从[Fragment]获取[ViewModel]
 * 为[ViewModel]提供创建方法
 */
private inline fun <reified T : ViewModel> Fragment.obtainViewModel(noinline creator: () -> T) =
    ViewModelProviders.of(this, ViewModelProviderFactories.create(creator)).get(T::class.java)

/**
 * 从[Fragment]获取[ViewModel]
 * 此方法需要[T]具有空构造器
 */
private inline fun <reified T : ViewModel> Fragment.obtainViewModel() =
    ViewModelProviders.of(this).get(T::class.java)

/**
 * 从[FragmentActivity]获取[ViewModel]，可为[ViewModel]提供创建方法
 */
private inline fun <reified T : ViewModel> FragmentActivity.obtainViewModel(noinline creator: () -> T) =
    ViewModelProviders.of(this, ViewModelProviderFactories.create(creator)).get(T::class.java)

/**
 * 从[FragmentActivity]获取[ViewModel]
 * 此方法需要[T]具有空构造器
 */
private inline fun <reified T : ViewModel> FragmentActivity.obtainViewModel() =
    ViewModelProviders.of(this).get(T::class.java)

/**
 * 从[ViewModelStoreOwner]获取[ViewModel]，可为[ViewModel]提供创建方法
 */
private inline fun <reified T : ViewModel> ViewModelStoreOwner.obtainViewModel(noinline creator: () -> T) =
    ViewModelProvider(this, ViewModelProviderFactories.create(creator)).get(T::class.java)
