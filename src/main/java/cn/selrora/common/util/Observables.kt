/*
 * Builds derived data-binding observables whose value is recomputed on every read. The map
 * functions pass their sources to the constructor as dependencies, so a change in any source makes
 * the derived object notify, and its get() calls transform again; the stored value is never used.
 * getChainField flattens a two-level chain: the returned field reads outer then inner on demand,
 * one callback watches the current inner observable, and a second callback on the outer moves the
 * first to the new inner whenever the outer reports observableId.
 */
package cn.selrora.common.util

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import cn.selrora.common.BR

object Observables {
  fun mapToBoolean(
    vararg sources: Observable,
    transform: () -> Boolean
  ): ObservableBoolean {
    return object : ObservableBoolean(*sources) {
      override fun get(): Boolean {
        return transform()
      }
    }
  }

  fun mapToInt(
    vararg sources: Observable,
    transform: () -> Int
  ): ObservableInt {
    return object : ObservableInt(*sources) {
      override fun get(): Int {
        return transform()
      }
    }
  }

  fun <T> mapToField(
    vararg sources: Observable,
    transform: () -> T
  ): ObservableField<T> {
    return object : ObservableField<T>(*sources) {
      override fun get(): T {
        return transform()
      }
    }
  }

  /**
   * 将嵌套的 ObservableField 展开为一个字段，外层或内层字段发生变化时都会发出通知。
   */
  fun <R> ObservableField<ObservableField<R>>.getChainField2(): ObservableField<R> {
    // BR._all is the id that ObservableField.set reports, so plain set calls on either level pass
    // both filters.
    return getChainField({ get() }, BR._all, { get() }, BR._all)
  }

  fun <OB : Observable, COB : Observable, R> OB.getChainField(
    getObservable: OB.() -> COB?,
    observableId: Int,
    getField: COB.() -> R?,
    fieldId: Int
  ): ObservableField<R> {
    val finalField = object : ObservableField<R>() {
      override fun get(): R? {
        return with(getObservable()) {
          if (this == null) {
            null
          } else {
            getField()
          }
        }
      }
    }
    val callback: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
      override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        if (propertyId != fieldId) {
          return
        }
        finalField.notifyChange()
      }
    }
    var current: COB? = getObservable()
    current?.addOnPropertyChangedCallback(callback)
    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
      override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        if (propertyId != observableId) {
          return
        }
        // The callback leaves the old inner before the new one is read, so the old inner no longer
        // triggers notifications. The forced call then notifies because the inner object was
        // replaced: swapping A for B changes what get() returns even though B itself sent nothing.
        current?.removeOnPropertyChangedCallback(callback)
        current = getObservable()
        current?.addOnPropertyChangedCallback(callback)
        callback.onPropertyChanged(sender, fieldId)
      }
    })
    return finalField
  }
}
