/*
 * Forwards the landing zone the user picked to the view model's
 * onLandingZoneSelectedForCurrentThrow, with no checks of its own.
 */
package com.fenvilin.android.screens.scorecard.scoring

import com.fenvilin.android.data.scorecard.hole.ScorecardHoleThrow

class LandingZoneSelectedAction(private val fragment: ScoringFragment) :
    (ScorecardHoleThrow.LandingZone) -> Unit {
    override fun invoke(landingZone: ScorecardHoleThrow.LandingZone) {
        with(fragment.viewModel) {
            onLandingZoneSelectedForCurrentThrow(landingZone)
        }
    }
}
