/*
 * Re-enters FullStatsScoringDialog with the state, nine callbacks and modifier captured at
 * construction.
 */
package com.fenvilin.android.ui.dialogs.scoring

import Z.j
import androidx.compose.runtime.d_2
import com.fenvilin.android.data.scorecard.hole.ScorecardHoleThrow.LandingZone
import fullstats.FullStatsState
import l0.n_2

internal class FullStatsScoringDialogFrame(private val state: FullStatsState, private val onDismiss: () -> Unit, private val onBack: () -> Unit, private val onSubmitDistance: (Int?, Int?) -> Unit, private val onUndo: (Int?, Int?) -> Unit, private val onZoneSelected: (LandingZone, Int?, Int?, Int?) -> Unit, private val onPuttSelected: (Double, Int?, Int?, Int?) -> Unit, private val onDistanceSelected: (Double, Int?, Int?, Int?) -> Unit, private val onRemoveThrow: (Int?, Int?, Int?) -> Unit, private val onClose: () -> Unit, private val modifier: n_2, private val flagsA: Int, private val flagsB: Int) : Function2<d_2, Int, Unit> {
    override fun invoke(composer: d_2, unused: Int) {
        // flagsA is passed with its lowest bit forced on and flagsB unchanged, each through j.N;
        // flagsA = 6 becomes 7 while flagsB = 6 stays 6.
        FullStatsScoringDialog(state, onDismiss, onBack, onSubmitDistance, onUndo, onZoneSelected, onPuttSelected, onDistanceSelected, onRemoveThrow, onClose, modifier, composer, j.N(flagsA or 1), j.N(flagsB))
    }
}
