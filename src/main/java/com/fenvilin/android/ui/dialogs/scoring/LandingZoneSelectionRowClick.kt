/*
 * Row click handler that forwards the zone held by its LandingZoneRowState, read at click time, to
 * onZoneSelected.
 */
package com.fenvilin.android.ui.dialogs.scoring

import com.fenvilin.android.data.scorecard.hole.ScorecardHoleThrow.LandingZone
import fullstats.LandingZoneRowState

internal class LandingZoneSelectionRowClick(private val onZoneSelected: (LandingZone) -> Unit, private val row: LandingZoneRowState) : Function0<Unit> {
    override fun invoke() {
        onZoneSelected(row.zone)
    }
}
