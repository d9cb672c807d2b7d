/*
 * Re-enters LandingZoneSelection with the captured section and a callback that takes only the
 * zone, not the indices.
 */
package com.fenvilin.android.ui.dialogs.scoring

import Z.j
import androidx.compose.runtime.d_2
import com.fenvilin.android.data.scorecard.hole.ScorecardHoleThrow.LandingZone
import fullstats.LandingZoneSection

internal class LandingZoneSelectionContent(
    private val selection: LandingZoneSection,
    private val onZoneSelected: (LandingZone) -> Unit,
    private val changed: Int,
) : Function2<d_2, Int, Unit> {
    override fun invoke(
        composer: d_2,
        unused: Int,
    ) {
        // changed goes through j.N with its lowest bit set, so 0 becomes 1.
        LandingZoneSelection(selection, onZoneSelected, composer, j.N(changed or 1))
    }
}
