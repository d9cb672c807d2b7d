/*
 * Undo click handler that passes the state's throw and player indices, read at click time, to
 * onUndo.
 */
package com.fenvilin.android.ui.dialogs.scoring

import fullstats.FullStatsState

internal class FullStatsUndoClick(private val onUndo: (Int?, Int?) -> Unit, private val state: FullStatsState) : Function0<Unit> {
    override fun invoke() {
        onUndo(state.throwIndex, state.playerIndex)
    }
}
