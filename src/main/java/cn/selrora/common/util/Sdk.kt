/*
 * Holds a main-looper Handler, created once on first access through lazy.
 */
package cn.selrora.common.util

import android.os.Handler
import android.os.Looper

object Sdk {

  val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
}
