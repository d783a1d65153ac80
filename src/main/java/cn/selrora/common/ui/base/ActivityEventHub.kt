/*
 * One app-wide LiveData carries string events, each wrapped in a fresh TimeEvent. Any activity
 * that calls observeRecreateEvent recreates itself when the recreate event arrives.
 */
package cn.selrora.common.ui.base

import androidx.lifecycle.MutableLiveData

import cn.selrora.common.util.TimeEvent
import cn.selrora.common.util.TimeEventObserver

object ActivityEventHub {

    const val EVENT_RECREATE = "recreate"

    private val event = MutableLiveData<TimeEvent<String>>()

    fun sendEvent(event: String) {
        // LiveData's value setter must be called on the main thread.
        this.event.value = TimeEvent(event)
    }

    /**
     * Exposed as mutable, so callers can also set values on it directly.
     */
    val eventLiveData: MutableLiveData<TimeEvent<String>>
        get() = event

    fun sendRecreateEvent() {
        event.value = TimeEvent(EVENT_RECREATE)
    }

    fun observeRecreateEvent(activity: BaseActivity) {
        eventLiveData.observe(activity.viewLifecycleOwner, TimeEventObserver {
            // Events other than EVENT_RECREATE are ignored here.
            if (it == EVENT_RECREATE) {
                activity.recreate()
            }
        })
    }
}
