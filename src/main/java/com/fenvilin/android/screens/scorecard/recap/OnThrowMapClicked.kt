/*
 * Opens the throw map for the recap's scorecard, then records a TapRoundMap event with no
 * properties.
 */
package com.fenvilin.android.screens.scorecard.recap

import app.analytics.TapRoundMap
import analyticsext.trackEventWithoutProperties
import com.fenvilin.android.navigation.ComposeScreens
import scorecard.recap.NavigateWithArgs

class OnThrowMapClicked(private val vm: WeltaZoViewModel) : () -> Unit {
    override fun invoke() {
        vm.events.send(NavigateWithArgs(ComposeScreens.Scorecard.ThrowMap(vm.recap.getScorecardId())))
        vm.analyticsTracker.trackEventWithoutProperties(TapRoundMap)
    }
}
