package com.fenvilin.android.ui.banners

/** A banner message shown at the top of the screen for duration milliseconds. */
data class LocalNotificationBannerState(
    val text: String,
    val type: Type,
    val duration: Long,
) {
    /** Success banners show in the success colours, errors in the error colours. */
    enum class Type { SUCCESS, ERROR }
}
