/*
 * Re-enters LandingZoneSelectionRow for one row with its selected flag and the shared zone
 * callback.
 */
package com.fenvilin.android.ui.dialogs.scoring

import Z.j
import androidx.compose.runtime.d_2
import com.fenvilin.android.data.scorecard.hole.ScorecardHoleThrow.LandingZone
import fullstats.LandingZoneRowState

internal class LandingZoneSelectionRowContent(
    private val row: LandingZoneRowState,
    private val selected: Boolean,
    private val onZoneSelected: (LandingZone) -> Unit,
    private val changed: Int,
) : Function2<d_2, Int, Unit> {
    override fun invoke(
        composer: d_2,
        unused: Int,
    ) {
        // changed is passed with its lowest bit set, so 2 becomes 3.
        LandingZoneSelectionRow(row, selected, onZoneSelected, composer, j.N(changed or 1))
    }
}
