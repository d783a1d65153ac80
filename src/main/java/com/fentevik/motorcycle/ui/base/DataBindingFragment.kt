/*
 * Base fragment that inflates a data-binding layout from the constructor's layout id and keeps the
 * generated binding for subclasses to use.
 */
package com.fentevik.motorcycle.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.selrora.common.ui.base.BaseFragment

abstract class DataBindingFragment<T : ViewDataBinding>(
        private val layoutId: Int
) : BaseFragment() {
    protected lateinit var binding: T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passes false for attachToParent because the fragment host attaches the returned root
        // view itself.
        return DataBindingUtil.inflate<T>(inflater, layoutId, container, false).apply {
            binding = this
        }.root
    }
}
