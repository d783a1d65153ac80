/*
 * Runs a block with ViewDslContext as receiver, putting its extensions in scope, and returns
 * whatever view the block builds.
 */
@file:JvmName("ViewDslContextKt")

package cn.selrora.common.util.dsl

import android.view.View

fun <V: View> viewDsl(block: ViewDslContext.() -> V): V {
    return ViewDslContext.block()
}
