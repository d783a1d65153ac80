/*
 * Packs a URL, a title and a back-to-main flag into an intent for the given activity class and
 * starts it, and the Activity extensions read the same extras back; being members, they need a
 * WebAppStarter in scope.
 */
package cn.selrora.common.ui.web

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.annotation.StringRes

open class WebAppStarter(private val activityClass: Class<out Activity>) {
    fun start(
        context: Context,
        @StringRes urlId: Int = -1, url: String? = null,
        @StringRes titleId: Int = -1, title: CharSequence? = null,
        isBackToMain: Boolean = false
    ) {
        val intent = Intent(context, activityClass).apply {
            // The default ID -1 makes the reader use the plain text instead of a resource.
            putTextExtra(EXTRA_URL, urlId, url)
            putTextExtra(EXTRA_TITLE, titleId, title)
            putExtra(EXTRA_BACK_TO_MAIN, isBackToMain)
        }
        context.startActivity(intent)
    }

    fun Activity.isBackToMainArg(): Boolean {
        return intent.getBooleanExtra(EXTRA_BACK_TO_MAIN, false)
    }

    val Activity.titleArg: CharSequence?
        get() = intent.getTextExtra(EXTRA_TITLE, this)

    val Activity.urlArg: String?
        get() = intent.getTextExtra(EXTRA_URL, this)?.toString()

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_URL = "url"
        private const val EXTRA_BACK_TO_MAIN = "back_to_main"
    }
}
