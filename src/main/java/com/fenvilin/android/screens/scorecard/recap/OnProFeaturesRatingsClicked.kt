/*
 * Opens the pro features ratings screen with the scorecard recap as its source, then logs the
 * matching Mixpanel event with that same source.
 */
package com.fenvilin.android.screens.scorecard.recap

import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens
import scorecard.recap.NavigateWithArgs

class OnProFeaturesRatingsClicked(private val vm: WeltaZoViewModel) : () -> Unit {
    override fun invoke() {
        // One source value feeds both the navigation event and the tracking call, so the two
        // always agree.
        val source = MixpanelEventSource.SCORECARD_RECAP
        // Navigation is sent before the cast below, so it still goes out even if that cast fails.
        vm.navigationEvents.send(NavigateWithArgs(ComposeScreens.ProFeatures.Ratings(source)))
        (vm.mixpanelAnalytics as MixpanelAnalytics).trackProFeaturesRatings(
            source
        )
    }
}
