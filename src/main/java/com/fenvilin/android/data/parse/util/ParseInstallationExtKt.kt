/*
 * Stamps this installation with the paired watch's details and update time. saveEventually queues
 * the save so it is sent once a connection is available.
 */
package com.fenvilin.android.data.parse.util

import com.parse.ParseInstallation
import com.fenvilin.udiscwearlibrary.WatchInfo
import java.util.Date

fun ParseInstallation.updateWatchInstallation(watchInfo: WatchInfo, watchType: String) {
    put("hasPairedWatch", true)
    put("watchType", watchType)
    put("watchModelName", watchInfo.watchName)
    put("watchUpdated", Date())
    put("watchOsVersion", watchInfo.watchOsVersion)
    put("watchAppVersion", watchInfo.watchAppVersion)
    saveEventually()
}
