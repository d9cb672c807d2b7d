/*
 * Opens the upgrade screen with PROFILE_PLAYER_RATINGS as the source. The source is the only
 * difference from the other upgrade helpers.
 */
package com.fenvilin.android.screens.profile

import app.navigation5.ToUpgrade
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens

private fun ProfileViewModel.navigateToUpgradePlayerRatings() {
    navigator.navigate(
        ToUpgrade(
            screen = ComposeScreens.Upgrade(
                source = MixpanelEventSource.PROFILE_PLAYER_RATINGS
            )
        )
    )
}
