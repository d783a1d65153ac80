/*
 * Tracks whether a fragment is really active, meaning its view lifecycle is at least STARTED, its
 * user-visible hint is set and it is not hidden. The visibility listener, the hidden listener and
 * every view lifecycle event each re-check this state. activeStateChanged forwards only actual
 * transitions to the single observer.
 */
package cn.selrora.common.ui.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * 把[BaseFragment]视图的[Lifecycle]状态与用户可见、隐藏状态相组合，
 * 变为活跃时回调[Observer.onStart]，变为不活跃时回调[Observer.onStop]
 */
class UserVisibleLifecycle(val fragment: BaseFragment) : LifecycleObserver {
    private val lifecycle: Lifecycle
    private var isActive = false
    private var observer: Observer? = null

    init {
        // viewLifecycleOwner is read at construction, so the fragment's view must already exist.
        lifecycle = fragment.viewLifecycleOwner.lifecycle
        fragment.setOnUserVisibleChangedListener(object : BaseFragment.OnUserVisibleChangedListener {
            override fun onUserVisibleChanged(visible: Boolean) {
                activeStateChanged(shouldBeActive())
            }
        })
        fragment.setOnHiddenChangedListener(object : BaseFragment.OnHiddenChangedListener {
            override fun onHiddenChanged(hidden: Boolean) {
                activeStateChanged(shouldBeActive())
            }

        })
        // Adding the observer replays events up to the current state, so isActive catches up at
        // once.
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onLifecycleEvent() {
        activeStateChanged(shouldBeActive())
    }

    private fun shouldBeActive(): Boolean {
        return lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
                && fragment.userVisibleHint
                && !fragment.isHidden
    }

    private fun activeStateChanged(isActive: Boolean) {
        // A repeated check with the same result sends nothing, so onStart and onStop always
        // alternate.
        if (this.isActive == isActive) {
            return
        }
        this.isActive = isActive
        if (observer != null) {
            if (isActive) {
                observer!!.onStart()
            } else {
                observer!!.onStop()
            }
        }
    }

    fun setObserver(observer: Observer?) {
        val oldObserver = this.observer
        if (oldObserver == observer) {
            return
        }

        this.observer = observer

        // While active, a swap stops the old observer and starts the new one. While inactive,
        // neither is called and the new observer waits for the next transition.
        if (isActive) {
            oldObserver?.onStop()
            observer?.onStart()
        }
    }

    interface Observer {
        fun onStart()

        fun onStop()
    }
}
