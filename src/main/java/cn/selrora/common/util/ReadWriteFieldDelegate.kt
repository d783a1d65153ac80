/*
 * Property delegate that forwards reads and writes to a ReadWriteField. If the field is null, both
 * reading and writing throw UnsupportedOperationException instead.
 */
package cn.selrora.common.util

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ReadWriteFieldDelegate<T>(private val field: ReadWriteField<T>?) : ReadWriteProperty<Any?, T> {

  override fun getValue(thisRef: Any?, property: KProperty<*>): T {
    val field = this.field ?: throw UnsupportedOperationException()
    return field.get()
  }

  override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
    val field = this.field ?: throw UnsupportedOperationException()
    field.set(value)
  }
}
