package com.fentevik.motorcycle.data

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import android.webkit.MimeTypeMap

import com.fentevik.motorcycle.di.AppScope

import java.io.File

import javax.inject.Inject

/**
 * Downloads files with the system DownloadManager into the app's external Downloads folder.
 */
@AppScope
class FileDownloadManager @Inject constructor(private val appContext: Context) {
    companion object {
        /**
         * The package of the system download service, which the user can disable.
         */
        const val DOWNLOADS_PACKAGE = "com.android.providers.downloads"

        /**
         * A system without that package has its download service elsewhere, so it counts as
         * enabled.
         */
        fun isDownloadsEnabled(context: Context): Boolean {
            val state = try {
                context.packageManager.getApplicationEnabledSetting(DOWNLOADS_PACKAGE)
            } catch (e: IllegalArgumentException) {
                return true
            }
            return state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                    && state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                    && state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED
        }

        /**
         * Opens the settings page of the download service, where the user can enable it.
         */
        fun gotoDownLoadsSetting(context: Context) {
            start(context, Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$DOWNLOADS_PACKAGE")))
        }

        /**
         * Opens the system list of downloads.
         */
        fun gotoDownLoads(context: Context) {
            start(context, Intent(DownloadManager.ACTION_VIEW_DOWNLOADS))
        }

        private fun start(context: Context, intent: Intent) {
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    val dm = appContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /**
     * One of DownloadManager.STATUS_*, or -1 when there is no such download.
     */
    fun getDownloadStatus(downloadId: Long): Int =
        query(downloadId, DownloadManager.COLUMN_STATUS) { c, i -> c.getInt(i) } ?: -1

    /**
     * Where a download named [name] by [startDownload] is stored.
     */
    fun getDownloadFile(name: String) = File(appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name)

    /**
     * The file:// uri of the downloaded file, null before it has one.
     */
    fun getDownloadLocalFileUri(downloadId: Long): Uri? =
        query(downloadId, DownloadManager.COLUMN_LOCAL_URI) { c, i -> c.getString(i) }?.let { Uri.parse(it) }

    /**
     * Replaces any earlier file of the same [name], so the new one gets exactly that name.
     *
     * @return the download id
     */
    fun startDownload(url: String, name: String, title: String): Long {
        val file = getDownloadFile(name)
        if (file.exists()) {
            file.delete()
        }
        val request = DownloadManager.Request(Uri.parse(url))
            .setDestinationInExternalFilesDir(appContext, Environment.DIRECTORY_DOWNLOADS, name)
            .setTitle(title)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)?.let { request.setMimeType(it) }
        return dm.enqueue(request)
    }

    /**
     * Cancels the download and deletes its file. -1 (no download) is ignored.
     */
    fun remove(downloadId: Long) {
        if (downloadId != -1L) {
            dm.remove(downloadId)
        }
    }

    private fun <T> query(downloadId: Long, column: String, read: (Cursor, Int) -> T?): T? {
        dm.query(DownloadManager.Query().setFilterById(downloadId))?.use { cursor ->
            if (cursor.moveToFirst()) {
                val index = cursor.getColumnIndex(column)
                if (index >= 0 && !cursor.isNull(index)) {
                    return read(cursor, index)
                }
            }
        }
        return null
    }
}
