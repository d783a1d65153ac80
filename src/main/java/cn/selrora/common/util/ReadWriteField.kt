/*
 * A get/set pair over a value's storage, used by ReadWriteFieldDelegate.
 */
package cn.selrora.common.util

interface ReadWriteField<T> {

  fun get(): T

  fun set(value: T)
}
