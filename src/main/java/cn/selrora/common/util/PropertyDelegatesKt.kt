/*
 * Extension factories on Delegates that build property delegates: a write-only delegate that
 * forwards each assignment and its owner to a setter, and helpers that build FieldProperty,
 * WeakFieldProperty, ThreadLocalDelegate and ReadWriteFieldDelegate.
 */
@file:JvmName("PropertyDelegatesKt")

package cn.selrora.common.util

import kotlin.properties.Delegates
import kotlin.reflect.KProperty

fun <R, T> Delegates.writeOnly(setter: (R, T) -> Unit) = object : OnlyWriteProperty<R, T> {
  override fun setValue(thisRef: R, property: KProperty<*>, value: T) = setter(thisRef, value)
}

fun <T> Delegates.field(value: T) = FieldProperty(value)

fun <R, T> Delegates.weakField(initializer: (R) -> T) = WeakFieldProperty(initializer)

fun <R, T> Delegates.threadLocal(initialValue: () -> T) = ThreadLocalDelegate<R, T>(initialValue)

fun <T> Delegates.readWriteField(field: ReadWriteField<T>?) = ReadWriteFieldDelegate(field)
