package cn.selrora.common.ui.base

import androidx.fragment.app.Fragment

/**
 * Base of the app's fragments: a once-only [onFirstStart] and listeners for the user-visible hint
 * and the hidden state (read by [UserVisibleLifecycle]).
 */
open class BaseFragment : Fragment() {

    private var firstStarted = false
    private var onUserVisibleChangedListener: OnUserVisibleChangedListener? = null
    private var onHiddenChangedListener: OnHiddenChangedListener? = null

    override fun onStart() {
        super.onStart()
        if (!firstStarted) {
            firstStarted = true
            onFirstStart()
        }
    }

    /**
     * Called once per instance, at the end of the first onStart, when the view exists.
     */
    open fun onFirstStart() {
    }

    @Suppress("DEPRECATION")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        val changed = userVisibleHint != isVisibleToUser
        super.setUserVisibleHint(isVisibleToUser)
        if (changed) {
            onUserVisibleChangedListener?.onUserVisibleChanged(isVisibleToUser)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        onHiddenChangedListener?.onHiddenChanged(hidden)
    }

    fun setOnUserVisibleChangedListener(listener: OnUserVisibleChangedListener?) {
        onUserVisibleChangedListener = listener
    }

    fun setOnHiddenChangedListener(listener: OnHiddenChangedListener?) {
        onHiddenChangedListener = listener
    }

    interface OnUserVisibleChangedListener {
        fun onUserVisibleChanged(visible: Boolean)
    }

    interface OnHiddenChangedListener {
        fun onHiddenChanged(hidden: Boolean)
    }
}
