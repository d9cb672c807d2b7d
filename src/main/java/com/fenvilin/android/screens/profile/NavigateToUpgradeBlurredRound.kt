/*
 * Opens the upgrade screen with PROFILE_PAGE_BLURRED_ROUND as the source. The source is the only
 * difference from the other fixed-source upgrade helpers.
 */
package com.fenvilin.android.screens.profile

import app.navigation5.ToUpgrade
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens

private fun ProfileViewModel.navigateToUpgradeBlurredRound() {
    navigator.navigate(
        ToUpgrade(
            screen = ComposeScreens.Upgrade(
                source = MixpanelEventSource.PROFILE_PAGE_BLURRED_ROUND
            )
        )
    )
}
