/*
 * Applies a stats filter only when allowed. LAST_4 is open to all users, and other options need
 * premium. Without premium, the upgrade screen opens instead, highlighting lifetime rounds from
 * the historical stats source.
 */
package com.fenvilin.android.screens.profile

import app.navigation5.ToUpgrade
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.upgrade.UpgradeScreenState
import com.fenvilin.android.ui.profile.ProfileStatsFilterRowState

private fun ProfileViewModel.selectStatsFilter(option: ProfileStatsFilterRowState.Option) {
    // Example: LAST_4 always applies; any other option without premium goes to the upgrade screen.
    if (option != ProfileStatsFilterRowState.Option.LAST_4 && !accountSession.hasPremium()) {
        navigator.navigate(
            ToUpgrade(
                screen = ComposeScreens.Upgrade(
                    featureHighlight = UpgradeScreenState.FeatureHighlight.LifetimeRounds,
                    source = MixpanelEventSource.PROFILE_HISTORICAL_STATS
                )
            )
        )
    } else {
        // On the upgrade path statsFilter keeps its previous value.
        statsFilter = option
        refreshState()
    }
}
