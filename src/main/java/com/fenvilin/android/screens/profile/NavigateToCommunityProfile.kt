/*
 * Opens the user's community profile with PROFILE_PAGE as the source, using the account session's
 * user id.
 */
package com.fenvilin.android.screens.profile

import app.navigation5.ToCommunityProfile
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens

private fun ProfileViewModel.navigateToCommunityProfile() {
    // If userId() returns null, nothing is navigated and the call does nothing.
    accountSession.userId()?.let { userId ->
        navigator.navigate(
            ToCommunityProfile(
                screen = ComposeScreens.Community.Profile(
                    userId = userId,
                    source = MixpanelEventSource.PROFILE_PAGE
                )
            )
        )
    }
}
