/*
 * Loads an image into an ImageView, trying the local cache first. The factory's request runs with
 * NetworkPolicy.OFFLINE, and only if that fails is a second request built and loaded normally. The
 * caller's callback gets one result: success from either attempt, or an error after both fail.
 * Each step is logged at debug level when that level is enabled.
 */
@file:JvmName("PicassoKtxKt")

package cn.selrora.common.util

import android.util.Log
import android.widget.ImageView
import cn.selrora.log.L
import com.squareup.picasso.Callback
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.RequestCreator

fun (() -> RequestCreator).intoPreferOffline(target: ImageView, callback: Callback) {
  this()
      .networkPolicy(NetworkPolicy.OFFLINE)
      .into(target, object : Callback {
        override fun onSuccess() {
          if (L.isLoggable(Log.DEBUG, null)) {
            L.performLog(Log.DEBUG, null, null, "intoPreferOffline: load from disk cache.")
          }
          callback.onSuccess()
        }

        override fun onError() {
          if (L.isLoggable(Log.DEBUG, null)) {
            L.performLog(Log.DEBUG, null, null, "intoPreferOffline: load from disk cache failed.")
          }
          // The factory is called again to get a fresh request without the OFFLINE policy, so this
          // attempt may use the network.
          this@intoPreferOffline()
              .into(target, object : Callback {
                override fun onSuccess() {
                  if (L.isLoggable(Log.DEBUG, null)) {
                    L.performLog(Log.DEBUG, null, null, "intoPreferOffline: load from net.")
                  }
                  callback.onSuccess()
                }

                override fun onError() {
                  if (L.isLoggable(Log.DEBUG, null)) {
                    L.performLog(Log.DEBUG, null, null, "intoPreferOffline: load from net failed.")
                  }
                  callback.onError()
                }
              })
        }
      })
}
