package cn.selrora.common.ui.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner

/**
 * Base of the app's activities: a context and lifecycle owner named as on a fragment, a
 * once-only [onFirstStart], back-press callbacks, and a recreate on [ActivityEventHub]'s event
 * (e.g. after the language changed).
 */
open class BaseActivity : AppCompatActivity() {

    private val onBackPressedCallbacks = mutableListOf<OnBackPressedCallback>()
    private var firstStarted = false

    /**
     * The activity itself, for code written against fragments' `getContext()`.
     */
    val context: Context
        get() = this

    /**
     * The activity itself: its views live as long as it does.
     */
    val viewLifecycleOwner: LifecycleOwner
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityEventHub.observeRecreateEvent(this)
    }

    override fun onStart() {
        super.onStart()
        if (!firstStarted) {
            firstStarted = true
            onFirstStart()
        }
    }

    /**
     * Called once, at the end of the first onStart, when the layout and the fragments' views exist.
     */
    open fun onFirstStart() {
    }

    fun addOnBackPressedCallback(callback: OnBackPressedCallback) {
        onBackPressedCallbacks.add(callback)
    }

    override fun onBackPressed() {
        // The newest callback goes first; the first one that handles the press ends it.
        for (callback in onBackPressedCallbacks.asReversed()) {
            if (callback.handleOnBackPressed()) {
                return
            }
        }
        super.onBackPressed()
    }
}
