/*
 * Handles a zone pick: it runs a(0) on the state cast to b_2 unless the zone is BASKET, always
 * sets expandedState to true, then forwards the zone to onZoneSelected.
 */
package com.fenvilin.android.ui.dialogs.scoring

import A0.a_2
import A0.b_2
import Z.N_2
import com.fenvilin.android.data.scorecard.hole.ScorecardHoleThrow.LandingZone

internal class LandingZoneSelectionOnSelect(
    private val state: a_2,
    private val onZoneSelected: (LandingZone) -> Unit,
    private val expandedState: N_2<Boolean>,
) : Function1<LandingZone, Unit> {
    override fun invoke(zone: LandingZone) {
        if (zone != LandingZone.BASKET) {
            (state as b_2).a(0)
        }
        expandedState.value = true
        onZoneSelected(zone)
    }
}
