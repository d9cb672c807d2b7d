/*
 * Chooses how a share tap proceeds: a share-restricted scorecard shows the share options, and any
 * other scorecard is shared directly with the recap as its source.
 */
package com.fenvilin.android.screens.scorecard.recap

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

class OnScorecardShareTapped(private val vm: WeltaZoViewModel) : () -> Unit {
    override fun invoke() {
        if (vm.scoringDataHandler.getScorecard().isShareRestricted()) {
            vm.showShareOptions()
        } else {
            vm.share(MixpanelEventSource.SCORECARD_RECAP)
        }
    }
}
