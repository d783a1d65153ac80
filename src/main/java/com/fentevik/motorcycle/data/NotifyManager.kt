/*
 * App-scoped helper that registers the update notification channel with a localized name and high
 * importance. Registration happens only when SystemUtil.api26() is true. updateChannels can be
 * called more than once, since creating a channel whose ID already exists updates its name instead
 * of adding a second channel.
 */
package com.fentevik.motorcycle.data

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

import androidx.core.content.ContextCompat

import cn.selrora.common.util.SystemUtil

import com.fentevik.motorcycle.R
import com.fentevik.motorcycle.di.AppScope

import javax.inject.Inject

@AppScope
class NotifyManager @Inject constructor(private val appContext: Context) {
    companion object {
        const val NOTIFICATION_ID_MANUAL_UPDATE = 1001

        const val CHANNEL_PRIORITY_UPDATE = 1
        const val CHANNEL_IMPORTANCE_UPDATE = NotificationManager.IMPORTANCE_HIGH
        const val CHANNEL_ID_UPDATE = "update"
    }

    fun updateChannels() {
        // Notification channels exist only from API 26 on, so older systems return without doing
        // anything.
        if (!SystemUtil.api26()) return
        // The !! throws if the platform returns no NotificationManager.
        val mgr = ContextCompat.getSystemService(appContext, NotificationManager::class.java)!!

        mgr.createNotificationChannel(
            NotificationChannel(
                CHANNEL_ID_UPDATE,
                appContext.getString(R.string.channel_update),
                CHANNEL_IMPORTANCE_UPDATE
            )
        )
    }
}
