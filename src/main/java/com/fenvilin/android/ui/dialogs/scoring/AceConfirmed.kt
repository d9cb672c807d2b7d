/*
 * Confirms an ace by passing the state's throw index, player index and hole number, all nullable,
 * to onRemoveThrow.
 */
package com.fenvilin.android.ui.dialogs.scoring

import fullstats.FullStatsState

internal class AceConfirmed(
    private val onRemoveThrow: (Int?, Int?, Int?) -> Unit,
    private val state: FullStatsState,
) : Function0<Unit> {
    override fun invoke() {
        onRemoveThrow(state.throwIndex, state.playerIndex, state.holeNumber)
    }
}
