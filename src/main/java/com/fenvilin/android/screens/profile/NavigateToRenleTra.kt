package com.fenvilin.android.screens.profile

import app.navigation5.ToRenleTra
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeActivities

private fun ProfileViewModel.navigateToRenleTra() {
    // Opens the RenleTra activity, tagged with PROFILE_PAGE as the source.
    navigationEvents.post(
        ToRenleTra(
            args = ComposeActivities.RenleTra(
                analyticsSource = MixpanelEventSource.PROFILE_PAGE
            )
        )
    )
}
