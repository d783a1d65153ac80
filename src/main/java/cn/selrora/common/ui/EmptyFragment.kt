/*
 * A fragment whose whole view is a bare TextView, built in code with no layout inflation;
 * subclasses can extend it.
 */
package cn.selrora.common.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cn.selrora.common.ui.base.BaseFragment

/**
 * EmptyFragment，视图只是一个空的[TextView]
 */
open class EmptyFragment : BaseFragment(){
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return TextView(context)
    }
}
