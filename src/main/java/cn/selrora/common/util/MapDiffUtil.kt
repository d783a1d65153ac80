/*
 * Compares two maps key by key, splits the differences into added, removed and changed entries,
 * and replays them to a callback. calculateDiff copies the new map and removes from the copy each
 * key that the old map also has, so whatever is left is the added set. A caller-supplied predicate
 * decides whether a shared key changed. DiffResult.dispatchUpdatesTo reports added, then removed,
 * then changed entries, in that order.
 */
package cn.selrora.common.util

import java8.util.function.BiPredicate

/**
 * 用于获取[Map]增量更新集，参考[androidx.recyclerview.widget.DiffUtil]
 *
 */
object MapDiffUtil {
    /**
     * 计算新旧Map之间的增量更新集
     */
    fun <K, V> calculateDiff(
        oldMap: Map<K, V>,
        newMap: Map<K, V>,
        diff: BiPredicate<V, V>
    ): DiffResult<K, V> {
        val tempNew = newMap.toMutableMap()
        val removedMap = mutableMapOf<K, V>()
        val changedMap = mutableMapOf<K, V>()
        for ((key, value) in oldMap) {
            if (newMap.containsKey(key)) {
                val newValue = tempNew.remove(key)!!
                // A predicate result of true means the values count as equal; e.g. old 1 and new 2
                // under an equals test put the new value 2 into changed.
                if (!diff.test(value, newValue)) {
                    changedMap[key] = newValue
                }
            } else {
                removedMap[key] = value
            }
        }
        return DiffResult(added = tempNew, removed = removedMap, changed = changedMap)
    }

    /**
     * [Map]的更新回调
     */
    interface MapUpdateCallback<K, V> {
        /**
         * map增加了 [K] [V]
         */
        fun onAdded(k: K, newValue: V)

        /**
         * map移除了 [K] [V]
         */
        fun onRemoved(k: K, oldValue: V)

        /**
         * map更改了 [K] [V]
         */
        fun onChanged(k: K, newValue: V)
    }

    /**
     * 增量更新集
     * 用于[Map]间新旧关系
     */
    data class DiffResult<K, V>(
        val added: Map<K, V>,
        val removed: Map<K, V>,
        val changed: Map<K, V>
    ) {
        /**
         * 将增量更新回调到指定[MapUpdateCallback]
         */
        fun dispatchUpdatesTo(updateCallback: MapUpdateCallback<K, V>) {
            for ((key, value) in added) {
                updateCallback.onAdded(key, value)
            }
            for ((key, value) in removed) {
                updateCallback.onRemoved(key, value)
            }
            for ((key, value) in changed) {
                updateCallback.onChanged(key, value)
            }
        }

        /**
         * Prints keys only and leaves the values out.
         */
        override fun toString(): String =
            "DiffResult(added=${added.keys},removed=${removed.keys},changed=${changed.keys})"
    }
}
