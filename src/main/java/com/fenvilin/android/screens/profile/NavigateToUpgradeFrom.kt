/*
 * Opens the upgrade screen with the source chosen by the caller, building the same destination as
 * the fixed-source upgrade helpers.
 */
package com.fenvilin.android.screens.profile

import app.navigation5.ToUpgrade
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens

private fun ProfileViewModel.navigateToUpgradeFrom(from: MixpanelEventSource) {
    navigator.navigate(
        ToUpgrade(
            screen = ComposeScreens.Upgrade(
                source = from
            )
        )
    )
}
