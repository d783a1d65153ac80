/*
 * Kotlin extensions on data-binding types: wrapping observable maps and lists as fields through
 * BindableDependHelper, making follow-copies of fields, posting Event values and incrementing
 * counters.
 */
@file:JvmName("ObservablesKt")

package cn.selrora.common.util

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import androidx.databinding.ObservableMap
import com.fentevik.motorcycle.databinding.BindableDependHelper
import com.fentevik.motorcycle.util.Event

fun <K, V> ObservableMap<K, V>.toField(): ObservableField<MutableMap<K, V>> {
  return BindableDependHelper.wrap(this)
}

fun <T> ObservableList<T>.toField(): ObservableField<MutableList<T>> {
  return BindableDependHelper.wrap(this)
}

/**
 * The copy starts with the source's current value and re-reads it on any property id. Because set
 * skips equal values, listeners of the copy fire only on real changes.
 */
fun <T> ObservableField<T>.computed(): ObservableField<T> {
  val result = ObservableField(this.get())
  this.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
      result.set(this@computed.get())
    }
  })
  return result
}

fun ObservableInt.computed(): ObservableInt {
  val result = ObservableInt(this.get())
  this.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
      result.set(this@computed.get())
    }
  })
  return result
}

fun <T> ObservableField<in Event<T>>.sendEvent(data: T) {
  this.set(Event(data))
}

/**
 * Reads, then sets, without atomicity; at Int.MAX_VALUE the sum wraps to Int.MIN_VALUE.
 */
fun ObservableInt.increase() {
  this.set(this.get() + 1)
}
