/*
 * Update source that never checks automatically and whose checkUpdate always emits an error, so
 * subscribers must handle onError.
 */
package com.fentevik.motorcycle.data

import android.content.Context

import io.reactivex.Observable

class NoneUpdater(context: Context) : Updater(context) {
    override fun isAutoCheck() = false
    override fun checkUpdate(): Observable<UpdateInfo> = Observable.error(Exception("不支持检测更新"))
}
