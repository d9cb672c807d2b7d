package app.banner

import com.fenvilin.android.ui.banners.LocalNotificationBannerState

/** A banner message of the given type, shown for five seconds. */
fun notificationBanner(text: String, type: LocalNotificationBannerState.Type): LocalNotificationBannerState =
    LocalNotificationBannerState(text, type, 5000L)
