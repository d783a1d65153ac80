/*
 * Delegate keeping one value per owner in a weak map, computed on first read by the initializer
 * unless it was set first.
 */
package cn.selrora.common.util

import java.util.WeakHashMap
import kotlin.reflect.KProperty

class WeakFieldProperty<R, T>(
    private val initializer: (R) -> T = { error("Not initialized.") },
) {
    private val map = WeakHashMap<R, T>()

    operator fun getValue(thisRef: R, property: KProperty<*>): T {
        // A stored null reads as absent, so the initializer runs again on the next read.
        return map[thisRef] ?: initializer(thisRef).apply { map[thisRef] = this }
    }

    operator fun setValue(thisRef: R, property: KProperty<*>, value: T) {
        map[thisRef] = value
    }
}
