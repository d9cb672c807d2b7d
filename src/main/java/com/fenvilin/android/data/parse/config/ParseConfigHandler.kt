/*
 * Abstracts remote config reads: a watch-update check and a fetch of banner settings.
 */
package com.fenvilin.android.data.parse.config

import com.fenvilin.android.data.parse.base.ParseCloudResponse
import qc.BannerInfo

interface ParseConfigHandler {
    suspend fun isGarminWatchUpdateAvailable(currentVersion: Int): Boolean

    fun getAppConfig(): ParseCloudResponse<BannerInfo>
}
