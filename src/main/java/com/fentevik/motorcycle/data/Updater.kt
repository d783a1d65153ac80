/*
 * Base class for update sources: checkUpdate emits an UpdateInfo or an error, and isAutoCheck
 * reports whether automatic checks apply.
 */
package com.fentevik.motorcycle.data

import android.content.Context

import io.reactivex.Observable

abstract class Updater(protected val context: Context) {
    abstract fun checkUpdate(): Observable<UpdateInfo>
    abstract fun isAutoCheck(): Boolean
}
