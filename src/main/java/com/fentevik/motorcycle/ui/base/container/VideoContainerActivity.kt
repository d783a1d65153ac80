package com.fentevik.motorcycle.ui.base.container

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * A [ContainerActivity] for video pages: black, without an action bar. Its manifest entry must
 * keep it across rotation (configChanges), since the fragment turns rotation into fullscreen.
 */
class VideoContainerActivity : ContainerActivity() {

    companion object {
        @JvmOverloads
        fun start(context: Context, titleRes: Int, fragmentClass: Class<out Fragment>, arguments: Bundle? = null) {
            context.startActivity(ContainerActivityStarter.newIntent(VideoContainerActivity::class.java, context, titleRes, fragmentClass, arguments))
        }
    }
}
