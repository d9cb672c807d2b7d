package com.fenvilin.android.data.parse.util

import com.parse.ParseConfig
import qc.BannerInfo

/**
 * Converts a ParseConfig object to a BannerInfo object.
 */
fun ParseConfig.toBannerInfo() = BannerInfo().also {
    it.message = getString("message")
    it.showAppBanner = getBoolean("showAppBanner")
    // Throws when imageUrl is unset; getAppConfig reports that as an Error.
    it.imageUrl = getString("imageUrl")!!
    // Guard against unset keys
    it.url = getString("url") ?: "https://homepage.example"
    it.title = getString("title") ?: ""
}
