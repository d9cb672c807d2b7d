/*
 * Describes the watch's name, OS and app versions, plus a random id.
 */
package com.fenvilin.udiscwearlibrary

import java.util.UUID

data class WatchInfo(
    val watchName: String,
    val watchOsVersion: String,
    val watchAppVersion: String,
    val watchAppBuildCode: Int?,
    val randomUUID: String = UUID.randomUUID().toString(),
)
