package cn.selrora.common.util

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A plain backing field as a delegate: reads return the last value written.
 */
class FieldProperty<T>(private var value: T) : ReadWriteProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
