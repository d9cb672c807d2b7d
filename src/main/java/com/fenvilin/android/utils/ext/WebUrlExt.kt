package com.fenvilin.android.utils.ext

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the url in the browser, outside the app. */
fun Context.launchWebUrlExternal(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
