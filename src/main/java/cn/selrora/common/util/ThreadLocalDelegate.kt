package cn.selrora.common.util

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Each thread sees its own value, starting from initialValue() on that thread's first read. The
 * value is shared by every owner object of the property.
 */
class ThreadLocalDelegate<R, T>(private val initialValue: () -> T) : ReadWriteProperty<R, T> {
    private val local = object : ThreadLocal<T>() {
        override fun initialValue(): T = this@ThreadLocalDelegate.initialValue()
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: R, property: KProperty<*>): T = local.get() as T

    override fun setValue(thisRef: R, property: KProperty<*>, value: T) {
        local.set(value)
    }
}
