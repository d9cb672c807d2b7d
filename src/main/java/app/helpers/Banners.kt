/*
 * Builds a banner state, passing the fixed value 10000L with every text and type.
 */
package app.helpers

import com.fenvilin.android.ui.banners.LocalNotificationBannerState

fun createBanner(text: String, type: LocalNotificationBannerState.Type) =
	LocalNotificationBannerState(text, type, 10000L)
