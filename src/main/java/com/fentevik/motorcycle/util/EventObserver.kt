package com.fentevik.motorcycle.util

import androidx.lifecycle.Observer

/**
 * Calls onEvent with the data of each [Event] not yet handled, and marks it handled.
 */
class EventObserver<T>(private val onEvent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(event: Event<T>?) {
        event?.getDataIfNotHandled()?.let(onEvent)
    }
}
