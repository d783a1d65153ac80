package com.fentevik.motorcycle.ui.base.container

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * A [ContainerActivity] without an action bar: the fragment's layout brings a toolbar.
 */
class NoActionBarContainerActivity : ContainerActivity() {

    companion object {
        @JvmOverloads
        fun start(context: Context, titleRes: Int, fragmentClass: Class<out Fragment>, arguments: Bundle? = null) {
            context.startActivity(ContainerActivityStarter.newIntent(NoActionBarContainerActivity::class.java, context, titleRes, fragmentClass, arguments))
        }
    }
}
