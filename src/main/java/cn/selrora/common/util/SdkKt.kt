@file:JvmName("SdkKt")

package cn.selrora.common.util

import android.app.Application
import android.content.Context

/**
 * The Application of any Context.
 */
val Context.application: Application
    get() = applicationContext as Application
