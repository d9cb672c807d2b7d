package com.fenvilin.android.screens.profile

import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import app.analytics.EventDetailField
import app.analytics.TapPlayerRatingsInfoButton

/**
 * Shows the ratings info panel and refreshes state before logging the info-button tap with rating
 * visibility. hideRatingsInfo and navigateToExternalBrowser reset it.
 */
private fun ProfileViewModel.showRatingsInfo() {
    showRatingsInfo = true
    refreshState()
    val mixpanel = analytics as MixpanelAnalytics
    mixpanel.trackEvent(
        TapPlayerRatingsInfoButton,
        listOf(EventDetailField(mixpanel.profileInfo.isPlayerRatingsVisible(), 9))
    )
}
