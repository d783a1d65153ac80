/*
 * Factory helpers for data binding observables: plain fields holding a value, an empty observable
 * list and map, and derived fields. A derived field passes its sources to the dependent-field
 * constructor, so a change in any source notifies the derived field's own callbacks. Its get never
 * stores anything and reruns transform on each read.
 */
package cn.selrora.common.util

import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import androidx.databinding.ObservableMap

/**
 * 获取指定[value]的[ObservableField]
 */
private fun <T> fieldOf(value: T): ObservableField<T> = ObservableField(value)

/**
 * 获取指定[value]的[ObservableInt]
 */
fun intFieldOf(value: Int): ObservableInt = ObservableInt(value)

/**
 * 获取指定[value]的[ObservableBoolean]
 */
fun booleanFieldOf(value: Boolean): ObservableBoolean = ObservableBoolean(value)

/**
 * 获取[ArrayList]指定泛型的[ObservableList]
 */
private fun <T> listFieldOf(): ObservableList<T> = ObservableArrayList()

/**
 * 获取[ArrayMap]指定泛型的[ObservableMap]
 */
private fun <K, V> mapFieldOf(): ObservableMap<K, V> = ObservableArrayMap()

/**
 * 通过基于[sources]构造的[ObservableField]
 * 可监听其变动
 */
private fun <T> fieldOf(sources: Array<Observable>, transform: () -> T): ObservableField<T> {
    return object : ObservableField<T>(*sources) {
        override fun get(): T {
            // Computed on every read, so transform must read the sources' current values; calling
            // set on this field does not change what get returns.
            return transform()
        }
    }
}

/**
 * 通过基于[sources]构造的[ObservableInt]
 * 可监听其变动
 */
fun intFieldOf(sources: Array<Observable>, transform: () -> Int): ObservableInt {
    return object : ObservableInt(*sources) {
        override fun get(): Int {
            // Same pattern as the generic version, for Int.
            return transform()
        }
    }
}

/**
 * 通过基于[sources]构造的[ObservableBoolean]
 * 可监听其变动
 */
fun booleanFieldOf(sources: Array<Observable>, transform: () -> Boolean): ObservableBoolean {
    return object : ObservableBoolean(*sources) {
        override fun get(): Boolean {
            return transform()
        }
    }
}
