/*
 * Forwards a chosen landing zone to onZoneSelected together with the state's indices.
 */
package com.fenvilin.android.ui.dialogs.scoring

import com.fenvilin.android.data.scorecard.hole.ScorecardHoleThrow.LandingZone
import fullstats.FullStatsState

internal class LandingZoneSelected(
    private val onZoneSelected: (LandingZone, Int?, Int?, Int?) -> Unit,
    private val state: FullStatsState,
) : Function1<LandingZone, Unit> {
    override fun invoke(landingZone: LandingZone) {
        // The order here is hole number, player index, throw index, the reverse of what
        // PuttDistanceSelected passes after its distance.
        onZoneSelected(landingZone, state.holeNumber, state.playerIndex, state.throwIndex)
    }
}
