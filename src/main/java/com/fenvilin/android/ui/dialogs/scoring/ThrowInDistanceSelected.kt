/*
 * Forwards a chosen throw-in distance to onDistanceSelected, followed by the state's throw index,
 * player index and hole number.
 */
package com.fenvilin.android.ui.dialogs.scoring

import fullstats.FullStatsState

internal class ThrowInDistanceSelected(
    private val onDistanceSelected: (Double, Int?, Int?, Int?) -> Unit,
    private val state: FullStatsState,
) : Function1<Double, Unit> {
    override fun invoke(distance: Double) {
        onDistanceSelected(distance, state.throwIndex, state.playerIndex, state.holeNumber)
    }
}
