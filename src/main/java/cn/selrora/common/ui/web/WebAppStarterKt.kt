/*
 * Stores a text extra as both raw text and a resource ID under a suffixed key, and reads it back
 * preferring the ID.
 */
@file:JvmName("WebAppStarterKt")

package cn.selrora.common.ui.web

import android.content.Context
import android.content.Intent

import androidx.annotation.StringRes

private const val EXTRA_TEXT_ID_SUFFIX = "_id"

fun Intent.putTextExtra(name: String, @StringRes textId: Int, text: CharSequence?) {
    putExtra(name, text)
    putExtra("$name$EXTRA_TEXT_ID_SUFFIX", textId)
}

/**
 * 资源ID为-1时读取直接传入的文本。
 */
fun Intent.getTextExtra(name: String, context: Context): CharSequence? {
    // For name "title" the key is "title_id"; a missing key yields -1.
    val textId = getIntExtra("$name$EXTRA_TEXT_ID_SUFFIX", -1)
    return if (textId != -1) {
        context.getText(textId)
    } else {
        getCharSequenceExtra(name)
    }
}
