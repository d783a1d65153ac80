/*
 * File-private builders for view groups, plus a TextView property that sets the text from a
 * resource id.
 */
@file:JvmName("ViewDslKt")

package cn.selrora.common.util.dsl

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

@Deprecated("", ReplaceWith("ViewDslContext.root(this, init)"))
private fun <VG: ViewGroup> VG.apply(init: VG.() -> Unit): VG {
    init()
    return this
}

private fun <V: View> ViewGroup.view(view: V, init: V.() -> Unit): V {
    // Configures the view before adding it to this group.
    return view.apply { init() }.also { addView(it) }
}

// Write-only: the text resource id cannot be read back.
var TextView.textId: Int
    @Deprecated("unsupported")
    get() = throw UnsupportedOperationException()
    set(value) {
        // Goes through setText(int), which looks the id up as a string resource.
        setText(value)
    }
