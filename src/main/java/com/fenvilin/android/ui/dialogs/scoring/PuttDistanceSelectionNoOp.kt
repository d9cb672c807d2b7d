package com.fenvilin.android.ui.dialogs.scoring

import com.fenvilin.android.data.scorecard.hole.ScorecardHoleThrow.LandingZone

internal object PuttDistanceSelectionNoOp : Function1<LandingZone, Unit> {
    /**
     * This is a single shared instance, and any zone passed in has no effect.
     */
    override fun invoke(it: LandingZone) {
        // The selected landing zone is ignored.
    }
}
