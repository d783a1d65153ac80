package cn.selrora.common.util

import java.util.concurrent.atomic.AtomicLong

/**
 * 带时刻的事件: 只有在事件之前创建的[TimeEventObserver]才会处理它,
 * 因此同一个事件可以被多个观察者各处理一次, 而之后才开始观察的不会收到旧事件。
 *
 * The time is a logical clock shared with the observers (each event and each observer takes the
 * next tick), so the order holds even when the system clock doesn't move.
 */
class TimeEvent<out T>(val data: T) {
    val time: Long = nextTime()

    companion object {
        private val clock = AtomicLong()

        internal fun nextTime(): Long = clock.incrementAndGet()
    }
}
