/*
 * Dismisses the upgrade prompt, then opens the upgrade screen with PROFILE_PAGE as the analytics
 * source.
 */
package com.fenvilin.android.screens.profile

import app.navigation5.ToUpgrade
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens

private fun ProfileViewModel.clearUpgradePromptAndNavigate() {
    upgradePrompt = null
    refreshState()
    // Runs after refreshState, so the prompt is already cleared when navigation starts.
    navigator.navigate(
        ToUpgrade(
            screen = ComposeScreens.Upgrade(
                source = MixpanelEventSource.PROFILE_PAGE
            )
        )
    )
}
