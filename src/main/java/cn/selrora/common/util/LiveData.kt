/*
 * Builds LiveData instances: mutable ones, optionally seeded with a value, and one shared,
 * never-set instance cast to any type.
 */
package cn.selrora.common.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

private val EMPTY_LIVE_DATA = object : LiveData<Any>() {}

fun <T> liveDataOf(initValue: T?): MutableLiveData<T> {
    return MutableLiveData<T>().also {
        // setValue requires the main thread.
        it.value = initValue
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> emptyLiveDataOf(): LiveData<T> {
    return EMPTY_LIVE_DATA as LiveData<T>
}

fun <T> liveDataOf(): MutableLiveData<T> {
    return MutableLiveData()
}

private fun <T> LiveData<T>.asLiveData(): LiveData<T> = this
