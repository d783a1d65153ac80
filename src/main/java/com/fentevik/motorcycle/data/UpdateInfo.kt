/*
 * Result of an update check: version data plus a direct APK URL and/or a web page URL.
 */
package com.fentevik.motorcycle.data

data class UpdateInfo(val versionCode: Int, val versionName: String, val updateTime: Long,
                      val changeLog: String, val size: Long, val apkUrl: String,
                      val pageUrl: String) {
    /**
     * A page-only result has version code 0 and an empty apkUrl, so isOnlyHasPageUrl is true
     * whenever pageUrl is non-empty.
     */
    constructor(pageUrl: String): this(0, "0", 0, "", 0,"", pageUrl)
    fun isOnlyHasPageUrl(): Boolean = apkUrl.isEmpty() && pageUrl.isNotEmpty()
}
