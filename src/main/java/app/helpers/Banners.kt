package app.helpers

import com.fenvilin.android.ui.banners.LocalNotificationBannerState
import com.fenvilin.android.ui.banners.LocalNotificationBannerState as NotificationBanner

fun createBanner(text: String, type: LocalNotificationBannerState.Type) =
	NotificationBanner(text, type, 10000L)
