/*
 * Builds Kotlin property delegates backed by SharedPreferences. Each typed factory passes delegate
 * a reader and an editor call for its type, and the key is resolved on every get and set.
 */
@file:JvmName("SharedPreferencesKt")

package com.fentevik.motorcycle.util

import android.content.SharedPreferences

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegates that keep a property in SharedPreferences under key, or under the property name when
 * key is null. A missing entry reads as defaultValue; each write is applied at once.
 */
fun SharedPreferences.boolean(defaultValue: Boolean = false, key: String? = null): ReadWriteProperty<Any, Boolean> =
    delegate(key, { k -> getBoolean(k, defaultValue) }, { k, v -> putBoolean(k, v) })

fun SharedPreferences.int(defaultValue: Int = 0, key: String? = null): ReadWriteProperty<Any, Int> =
    delegate(key, { k -> getInt(k, defaultValue) }, { k, v -> putInt(k, v) })

fun SharedPreferences.long(defaultValue: Long = 0L, key: String? = null): ReadWriteProperty<Any, Long> =
    delegate(key, { k -> getLong(k, defaultValue) }, { k, v -> putLong(k, v) })

/**
 * getString is typed nullable, so a null result also falls back to defaultValue.
 */
fun SharedPreferences.string(defaultValue: String = "", key: String? = null): ReadWriteProperty<Any, String> =
    delegate(key, { k -> getString(k, defaultValue) ?: defaultValue }, { k, v -> putString(k, v) })

/**
 * crossinline lets getter and setter be called from inside the returned object, which runs outside
 * this inline call.
 */
private inline fun <T> SharedPreferences.delegate(
    key: String?,
    crossinline getter: SharedPreferences.(String) -> T,
    crossinline setter: SharedPreferences.Editor.(String, T) -> SharedPreferences.Editor
) = object : ReadWriteProperty<Any, T> {
    override fun getValue(thisRef: Any, property: KProperty<*>): T =
        getter(key ?: property.name)

    // apply updates the in-memory values at once and writes to disk in the background, so a
    // following get already sees the value.
    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) =
        edit().setter(key ?: property.name, value).apply()
}
