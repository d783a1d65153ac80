@file:JvmName("DatesKt")

package cn.selrora.common.util

import java.util.Date

/**
 * The shared empty date (time 0), an [ImmutableDate], used as a non-null default.
 */
fun emptyDate(): Date = AnotherEmpty.date()

/**
 * A new Date of the current time.
 */
fun dateOf(): Date = Date()

private val LOCAL_MUTABLE_DATE = object : ThreadLocal<Date>() {
    override fun initialValue() = Date()
}

/**
 * One reusable Date per thread, to be set with setTime and read at once; the next call on the
 * same thread returns the same object.
 */
fun mutableDateInLocal(): Date = LOCAL_MUTABLE_DATE.get()!!
