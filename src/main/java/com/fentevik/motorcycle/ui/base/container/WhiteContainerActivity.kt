/*
 * Starts the white container: start builds the intent through ContainerActivityStarter with this
 * class as its target, so ContainerActivity reads the same extras.
 */
package com.fentevik.motorcycle.ui.base.container

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * A [ContainerActivity] with an action bar on a white page.
 */
class WhiteContainerActivity : ContainerActivity() {

    companion object {
        /**
         * Gives Java callers a start without arguments, which then passes null.
         */
        @JvmOverloads
        fun start(context: Context, titleRes: Int, fragmentClass: Class<out Fragment>, arguments: Bundle? = null) {
            context.startActivity(ContainerActivityStarter.newIntent(WhiteContainerActivity::class.java, context, titleRes, fragmentClass, arguments))
        }
    }
}
