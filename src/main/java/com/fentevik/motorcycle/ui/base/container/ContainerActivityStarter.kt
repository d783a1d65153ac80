package com.fentevik.motorcycle.ui.base.container

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Builds the intent of a container activity: the fragment class to host, its arguments and the
 * title (a string id; -1 or 0 keeps the default title).
 */
object ContainerActivityStarter {
    const val EXTRA_TITLE = "title"
    const val EXTRA_FRAGMENT_CLASS = "fragment_class"
    const val EXTRA_ARGUMENTS = "arguments"

    @JvmStatic
    fun newIntent(
            activityClass: Class<out Activity>,
            context: Context,
            titleRes: Int,
            fragmentClass: Class<out Fragment>,
            arguments: Bundle?
    ): Intent = Intent(context, activityClass)
            .putExtra(EXTRA_TITLE, titleRes)
            .putExtra(EXTRA_FRAGMENT_CLASS, fragmentClass.name)
            .putExtra(EXTRA_ARGUMENTS, arguments)
}
