/*
 * Opens the user's own community profile with PROFILE_PAGE as the source, building the same
 * destination as navigateToCommunityProfile.
 */
package com.fenvilin.android.screens.profile

import app.navigation5.ToCommunityProfile
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens

private fun ProfileViewModel.navigateToOwnProfile() {
    // If userId() returns null, nothing is navigated.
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
