package com.fentevik.motorcycle.util

/**
 * An [Event] asking the observer for something about data; the observer hands its answer back
 * through onResult (a callback or a field supplied by the sender).
 */
class RequestEvent<out D, out C>(data: D, val onResult: C) : Event<D>(data)
