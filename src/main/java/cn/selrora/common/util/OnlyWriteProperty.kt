/*
 * Delegate contract for write-only properties: implementers supply setValue, and any read throws
 * UnsupportedOperationException naming the property.
 */
package cn.selrora.common.util

import kotlin.reflect.KProperty

interface OnlyWriteProperty<R, T> {
  public operator fun getValue(thisRef: R, property: KProperty<*>): T {
    throw UnsupportedOperationException("Property(${property.name}) is write-only")
  }

  public operator fun setValue(thisRef: R, property: KProperty<*>, value: T)
}
