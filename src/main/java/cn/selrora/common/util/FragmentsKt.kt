@file:JvmName("FragmentsKt")

package cn.selrora.common.util

import androidx.fragment.app.Fragment

/**
 * The nearest parent fragment of the given class, else the activity when it is of that class,
 * else null.
 */
fun <T> Fragment.findParent(clazz: Class<T>): T? {
    var parent = parentFragment
    while (parent != null) {
        if (clazz.isInstance(parent)) {
            return clazz.cast(parent)
        }
        parent = parent.parentFragment
    }
    val activity = activity
    return if (clazz.isInstance(activity)) clazz.cast(activity) else null
}
