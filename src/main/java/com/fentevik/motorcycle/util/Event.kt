package com.fentevik.motorcycle.util

/**
 * 一次性事件: 通过LiveData/ObservableField发送, 数据只被处理一次
 * (例如屏幕旋转后重新观察时不会再次处理)。
 */
open class Event<out T>(val data: T) {

    var handled = false
        private set

    /**
     * The data the first time, null on every later call.
     */
    fun getDataIfNotHandled(): T? {
        return if (handled) {
            null
        } else {
            handled = true
            data
        }
    }
}
