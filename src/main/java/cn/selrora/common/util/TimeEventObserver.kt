package cn.selrora.common.util

import androidx.lifecycle.Observer

/**
 * Passes on the data of events made after this observer; older events (e.g. the last value a
 * LiveData replays to a new observer) are skipped.
 */
class TimeEventObserver<T>(private val onEvent: (T) -> Unit) : Observer<TimeEvent<T>> {
    private val createTime = TimeEvent.nextTime()

    override fun onChanged(event: TimeEvent<T>?) {
        if (event != null && event.time > createTime) {
            onEvent(event.data)
        }
    }
}
