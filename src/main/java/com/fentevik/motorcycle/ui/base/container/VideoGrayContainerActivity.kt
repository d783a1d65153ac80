package com.fentevik.motorcycle.ui.base.container

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * A [ContainerActivity] for live video, with the fragment's own toolbar on a gray page. Like
 * [VideoContainerActivity], its manifest entry must keep it across rotation.
 */
class VideoGrayContainerActivity : ContainerActivity() {

    companion object {
        @JvmOverloads
        fun start(context: Context, titleRes: Int, fragmentClass: Class<out Fragment>, arguments: Bundle? = null) {
            context.startActivity(ContainerActivityStarter.newIntent(VideoGrayContainerActivity::class.java, context, titleRes, fragmentClass, arguments))
        }
    }
}
