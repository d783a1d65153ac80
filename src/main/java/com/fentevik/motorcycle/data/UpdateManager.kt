/*
 * Checks for app updates through an updater picked by build flavor, publishes the result as
 * LiveData and turns a newer version into an update dialog, a browser link or an APK download
 * through the system DownloadManager. Data flows from check() into updateInfo, then
 * showUpdateInfo() posts an Event on showInfoDialogEvent, which setupInfoDialog() observes to
 * build the dialog whose buttons call download() or open the page URL. download() reuses or
 * restarts a download tracked by the id and key kept in GlobalPrefManager, and
 * checkDownloadStatus() polls it briefly. If the download is still pending, it posts a
 * notification whose click is handled by onManualUpdateNotificationClick().
 */
package com.fentevik.motorcycle.data

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.net.toUri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import cn.selrora.common.util.SystemUtil
import cn.selrora.common.util.nothing
import com.fentevik.motorcycle.App
import com.fentevik.motorcycle.BuildConfig
import com.fentevik.motorcycle.R
import com.fentevik.motorcycle.data.pref.GlobalPrefManager
import com.fentevik.motorcycle.di.AppScope
import com.fentevik.motorcycle.util.Event
import com.fentevik.motorcycle.util.EventObserver
import com.fentevik.motorcycle.util.L
import com.fentevik.motorcycle.util.RxUtil
import com.fentevik.motorcycle.util.subscribeCatchAll
import com.fentevik.motorcycle.widget.dialog.AlertDialogFragment
import com.fentevik.motorcycle.widget.dialog.showOne
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.max

@AppScope
class UpdateManager @Inject constructor(
    private val appContext: Context,
    private val fileDownloadManager: FileDownloadManager,
    private val pref: GlobalPrefManager,
    private val app: App
) {

    companion object {
        const val APK_NAME = "update.apk"

        const val ACTION_MANUAL_UPDATE = "com.fentevik.motorcycle.action.MANUAL_UPDATE"
        const val EXTRA_PAGE_URL = "pageUrl"

        const val TAG = "UpdateManager"

        /**
         * Splits on dots, pads the shorter list with "0", then compares part by part, numerically
         * when both parts parse as Int and as strings otherwise. For example "1.10" vs "1.9" gives
         * 10 > 9, so positive; "1.2" vs "1.2.0" pads to equal and gives 0; "1.2a" vs "1.10"
         * compares "2a" with "10" as strings, so positive.
         */
        val VERSION_NAME_COMPARATOR = Comparator<String> { v1, v2 ->
            val n1 = v1.split('.').toMutableList()
            val n2 = v2.split('.').toMutableList()
            val max = max(n1.size, n2.size)
            // pad the shorter list with "0" so both have the same length
            val fill = if (n1.size < n2.size) n1 else n2
            for (i in 0 until abs(n1.size - n2.size)) {
                fill.add("0")
            }
            for (i in 0 until max) {
                val a = n1[i]
                val b = n2[i]
                val ai = a.toIntOrNull()
                val bi = b.toIntOrNull()
                if (ai != null && bi != null) {
                    val compare = ai.compareTo(bi)
                    if (compare != 0) return@Comparator compare
                } else {
                    val compare = a.compareTo(b)
                    if (compare != 0) return@Comparator compare
                }
            }
            return@Comparator 0
        }

        fun gotoInstallApk(context: Context, apkUri: Uri) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW)
                    .setDataAndType(apkUri, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            )
        }

        fun installApkByDownloadId(
            context: Context,
            fdm: FileDownloadManager,
            downloadId: Long
        ): Boolean {
            val uri = if (SystemUtil.api24()) {
                fdm.dm.getUriForDownloadedFile(downloadId)
            } else {
                fdm.getDownloadLocalFileUri(downloadId)
            }

            if (uri != null) {
                gotoInstallApk(context, uri)
                return true
            }

            return false
        }

        fun gotoUrl(context: Context, url: String) {
            val uri = url.toUri()
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    val updateInfo = MutableLiveData<UpdateInfo>()
    val showInfoDialogEvent=MutableLiveData<Event<UpdateInfo>>()
    /**
     * True only when info exists, carries more than a page URL and its versionName is strictly
     * higher than the installed one.
     */
    val hasNewVersion = updateInfo.map {
        it != null &&
                !it.isOnlyHasPageUrl() &&
                VERSION_NAME_COMPARATOR.compare(it.versionName, SystemUtil.getVersionName(appContext)) > 0
    }

    private val mUpdater: Updater

    init {
        // The "play" flavor gets GooglePlayUpdater; every other flavor gets NoneUpdater.
        mUpdater = when (BuildConfig.FLAVOR) {
            "play" -> GooglePlayUpdater(appContext)
            else -> NoneUpdater(appContext)
        }
    }

    fun doAutoCheck() {
        if (!mUpdater.isAutoCheck()) return

        // Rechecks when nothing has been fetched yet or more than an hour has passed. A negative
        // difference happens after a reboot, because elapsedRealtime restarts from zero while the
        // stored time is from before; for example, stored 5,000,000 and now 100,000 forces a
        // check.
        if (updateInfo.value == null || (SystemClock.elapsedRealtime() - pref.autoCheckUpdateTime).let { it < 0 || it > 3600_000L }) {
            check()
        }
    }

    @SuppressLint("CheckResult")
    fun check() {
        L.i(TAG, "check")
        // setValue below must run on the main thread, so results are switched there before the
        // subscriber runs.
        mUpdater.checkUpdate()
            .compose(RxUtil.io2main())
            .subscribeCatchAll { info ->
                L.i(TAG, "info: %s", info)
                updateInfo.value = info
                // Stored in the elapsedRealtime timebase so that doAutoCheck can subtract it
                // directly.
                pref.autoCheckUpdateTime = SystemClock.elapsedRealtime()
                showUpdateInfo()
            }
    }

    fun showUpdateInfo() {
        updateInfo.value?.let { info ->
            if (info.isOnlyHasPageUrl()) {
                // Info that has only a page URL opens that page instead of showing a dialog.
                gotoUrl(appContext, info.pageUrl)
            } else if (VERSION_NAME_COMPARATOR.compare(info.versionName, SystemUtil.getVersionName(appContext)) > 0) {
                // Setting the value notifies any observer registered through setupInfoDialog. If
                // none has handled the event, the current AppCompatActivity registers one with
                // retainDialog false; LiveData then delivers the already set value to it.
                Event(info).apply {
                    showInfoDialogEvent.value = this
                    (app.activeActivity as? AppCompatActivity)?.takeIf { !handled }?.let { activity ->
                        L.i(TAG, "temp use %s to show dialog", activity::class.java.simpleName)
                        setupInfoDialog(activity, false)
                    }
                }
            }
        }
    }

    fun setupInfoDialog(activity: AppCompatActivity, retainDialog:Boolean=true) {

        // Buttons read the info from showInfoDialogEvent when clicked, not from a captured value.
        // The same listener is applied to a dialog already shown under the tag "info", so its
        // buttons work again.
        val setupInfoDialogListener: (AlertDialogFragment) -> Unit = { dialog ->
            dialog.onPositiveClickListener = DialogInterface.OnClickListener { _, _ ->
                showInfoDialogEvent.value?.data?.let { download(it) }
            }
            dialog.onNeutralClickListener = DialogInterface.OnClickListener { _, _ ->
                showInfoDialogEvent.value?.data?.let {
                    gotoUrl(appContext, it.pageUrl)
                }
            }
        }

        (activity.supportFragmentManager.findFragmentByTag("info") as AlertDialogFragment?)?.let { dialog ->
            setupInfoDialogListener(dialog)
        }

        // The observer is tied to the activity's lifecycle and builds a fresh dialog from the
        // event's info.
        showInfoDialogEvent.observe(activity, EventObserver { info ->
            AlertDialogFragment.Params(activity).also { params ->
                params.setPositiveButton(R.string.app_update)
                params.setNegativeButton(android.R.string.cancel)
                params.retainDialog = retainDialog
                params.title = activity.getString(R.string.app_update_title, info.versionName)
                params.message = info.changeLog
                // The neutral detail-page button appears only when a page URL exists.
                if (info.pageUrl.isNotEmpty()) {
                    params.setNeutralButton(R.string.app_update_detail_page)
                }
            }.create().also { dialog ->
                setupInfoDialogListener(dialog)
                // Uses the tag "info", which the lookup above relies on to find an existing
                // dialog.
                dialog.showOne(activity.supportFragmentManager, "info")
            }
        })
    }

    fun download(info: UpdateInfo) {
        // With the system download component disabled, no download can start, so the user is sent
        // to its settings.
        if (!FileDownloadManager.isDownloadsEnabled(appContext)) {
            L.t(appContext, R.string.downloads_disabled_to_enable)
            FileDownloadManager.gotoDownLoadsSetting(appContext)
            return
        }
        val infoKey = pref.apkDownloadInfoKey
        val downloadId = pref.apkDownloadId
        // A previous download is reused only when it was started for UpdateInfo with the same
        // hashCode and a real id was saved.
        if (infoKey == info.hashCode().toString() && downloadId != -1L) {
            val status = fileDownloadManager.getDownloadStatus(downloadId)
            L.i(TAG, "downloadId=%s, status=%s, success=%s", downloadId, status, status == DownloadManager.STATUS_SUCCESSFUL)
            when (status) {
                -1 -> {
                    startDownload(info)
                }
                DownloadManager.STATUS_SUCCESSFUL -> {
                    val uri = fileDownloadManager.dm.getUriForDownloadedFile(downloadId)
                    val apk = fileDownloadManager.getDownloadFile(APK_NAME)
                    // The downloaded APK is installed only if it exists, has the same package, a
                    // versionCode no lower than the installed one and a strictly higher
                    // versionName. For example, installed 2.0/20 with APK 2.1/21 installs; APK 2.0
                    // is removed and downloaded again.
                    if (apk.exists() && uri != null) {
                        val apkInfo = appContext.packageManager.getPackageArchiveInfo(apk.absolutePath, 0)
                        val packInfo = appContext.packageManager.getPackageInfo(appContext.packageName, 0)
                        if (
                            apkInfo != null
                            && apkInfo.packageName == packInfo.packageName
                            && apkInfo.versionCode >= packInfo.versionCode
                            && VERSION_NAME_COMPARATOR.compare(apkInfo.versionName, packInfo.versionName) > 0
                        ) {
                            installApkByDownloadId(
                                appContext,
                                fileDownloadManager,
                                downloadId
                            )
                            return
                        } else {
                            fileDownloadManager.dm.remove(downloadId)
                        }
                    }
                    // Also reached when the file is missing or the URI is null.
                    startDownload(info)
                }
                DownloadManager.STATUS_FAILED -> {
                    startDownload(info)
                }
                else -> {
                    // Any other status, such as running, pending or paused, is polled rather than
                    // restarted.
                    checkDownloadStatus(downloadId, info)
                }
            }
        } else {
            startDownload(info)
        }
    }

    private fun startDownload(info: UpdateInfo) {
        L.t(appContext, R.string.app_update_start_download)

        val downloadUrl = info.apkUrl
        val downloadId = fileDownloadManager.startDownload(
            downloadUrl,
            APK_NAME,
            appContext.getString(R.string.download_apk_doing, appContext.getString(R.string.app_name))
        )
        // Persisted so that a later download() call can find and reuse this download.
        pref.apkDownloadId = downloadId
        pref.apkDownloadInfoKey = info.hashCode().toString()
        checkDownloadStatus(downloadId, info)
    }

    @SuppressLint("CheckResult")
    private fun checkDownloadStatus(downloadId: Long, info: UpdateInfo) {
        // Emits five ticks, one second apart, starting after one second, on the io scheduler.
        // Reaching RUNNING throws, which ends the stream through the ignored error handler, so the
        // completion block runs only if five checks pass without RUNNING.
        Observable.intervalRange(0, 5, 1, 1, TimeUnit.SECONDS, Schedulers.io())
            .subscribe(
                {
                    val status = fileDownloadManager.getDownloadStatus(downloadId)
                    if (status == DownloadManager.STATUS_RUNNING) {
                        L.i(TAG, "已经是running状态, 通过抛异常终止检测")
                        throw Exception("stop observable")
                    }
                },
                ::nothing,
                {
                    val status = fileDownloadManager.getDownloadStatus(downloadId)
                    // Still pending after about five seconds means the download has not started,
                    // so the user is offered a manual update.
                    if (status == DownloadManager.STATUS_PENDING) {
                        L.i(TAG, "检测结束, 依然是pending状态, 提示手动更新")
                        showManualUpdateNotification(downloadId, info)
                    }
                }
            )
    }

    private fun showManualUpdateNotification(downloadId: Long, info: UpdateInfo) {
        val notificationManager = NotificationManagerCompat.from(appContext)
        val intent = Intent(ACTION_MANUAL_UPDATE)
            .putExtra("extra_download_id", downloadId)
            .putExtra(EXTRA_PAGE_URL, info.pageUrl)
        // The fixed id 1001 makes a repeated notification replace the earlier one. The click sends
        // an implicit broadcast with ACTION_MANUAL_UPDATE carrying the download id and page URL.
        notificationManager.notify(
            1001,
            NotificationCompat.Builder(appContext, "update")
                .setSmallIcon(R.drawable.jpush_notification_icon)
                .setContentTitle(appContext.getString(R.string.app_update_manual_title))
                .setChannelId("update")
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(
                    PendingIntent.getBroadcast(
                        appContext,
                        0,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                )
                .setAutoCancel(true)
                .build()
        )
    }

    fun onManualUpdateNotificationClick(intent: Intent) {
        // A missing id becomes -1.
        val downloadId = intent.getLongExtra("extra_download_id", -1)
        val pageUrl = intent.getStringExtra(EXTRA_PAGE_URL)
        if (pageUrl != null) {
            val status = fileDownloadManager.getDownloadStatus(downloadId)
            // Acts only while the download is still pending: it cancels the download and opens the
            // page URL. A download that has since progressed is left alone.
            if (status == DownloadManager.STATUS_PENDING) {
                fileDownloadManager.dm.remove(downloadId)
                gotoUrl(appContext, pageUrl)
            }
        }
    }
}
