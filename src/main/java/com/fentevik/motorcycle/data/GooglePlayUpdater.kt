/*
 * Update source that never checks automatically and answers every check with one UpdateInfo
 * holding only this package's Play Store page URL.
 */
package com.fentevik.motorcycle.data

import android.content.Context

import io.reactivex.Observable

class GooglePlayUpdater(context: Context) : Updater(context) {
    override fun isAutoCheck() = false
    override fun checkUpdate(): Observable<UpdateInfo>
        = Observable.just(UpdateInfo(
        "https://play.google.com/store/apps/details?id=${context.packageName}"
    ))
}
