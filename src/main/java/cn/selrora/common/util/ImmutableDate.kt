/*
 * A Date whose instant is fixed when it is built, so one instance can be handed around without
 * anyone changing it.
 */
package cn.selrora.common.util

import java.util.Date

/**
 * 不可修改的[Date], 可安全地共享(如[AnotherEmpty.date])。
 * Every setter throws UnsupportedOperationException.
 */
class ImmutableDate(time: Long) : Date(time) {

    /**
     * setTime is Date's only non-deprecated setter and the direct way to move the instant.
     */
    override fun setTime(time: Long) = throw UnsupportedOperationException()

    /**
     * The deprecated calendar-field setters are blocked too, since each would otherwise rewrite
     * the stored time.
     */
    @Deprecated("Deprecated in Java")
    override fun setYear(year: Int) = throw UnsupportedOperationException()

    @Deprecated("Deprecated in Java")
    override fun setMonth(month: Int) = throw UnsupportedOperationException()

    @Deprecated("Deprecated in Java")
    override fun setDate(date: Int) = throw UnsupportedOperationException()

    @Deprecated("Deprecated in Java")
    override fun setHours(hours: Int) = throw UnsupportedOperationException()

    @Deprecated("Deprecated in Java")
    override fun setMinutes(minutes: Int) = throw UnsupportedOperationException()

    @Deprecated("Deprecated in Java")
    override fun setSeconds(seconds: Int) = throw UnsupportedOperationException()
}
