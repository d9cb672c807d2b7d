/*
 * Forwards a chosen putt distance to onPuttSelected, followed by the state's throw index, player
 * index and hole number.
 */
package com.fenvilin.android.ui.dialogs.scoring

import fullstats.FullStatsState

internal class PuttDistanceSelected(
    private val onPuttSelected: (Double, Int?, Int?, Int?) -> Unit,
    private val state: FullStatsState,
) : Function1<Double, Unit> {
    override fun invoke(distance: Double) {
        onPuttSelected(distance, state.throwIndex, state.playerIndex, state.holeNumber)
    }
}
