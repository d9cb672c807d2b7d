package com.fenvilin.android.utils.ext

/**
 * Whether a profile has an image of its own to show instead of the default icon.
 */
fun hasProfileImage(url: String?): Boolean = !url.isNullOrBlank()
