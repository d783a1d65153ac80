/*
 * Reified helpers pass T's class to BasePrefManager's object read and write, and a delegate built
 * on them stores a property under key or, when key is null, under the property's name.
 */
package com.fentevik.motorcycle.data.pref

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Get cache data from sp instantly.
 */
private inline fun <reified T : Any> BasePrefManager.getObject(key: String): T? {
    return this.getObject(T::class.java, key)
}

private inline fun <reified T : Any> BasePrefManager.setObject(key: String, value: T) {
    setObject(T::class.java, key, value)
}

private inline fun <reified T : Any> BasePrefManager.json(defaultValue: T, key: String? = null) =
    object : ReadWriteProperty<Any, T> {
        // A value that has not been stored reads back as defaultValue.
        override fun getValue(thisRef: Any, property: KProperty<*>) =
            getObject<T>(key ?: property.name) ?: defaultValue

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) =
            setObject(key ?: property.name, value)
    }
