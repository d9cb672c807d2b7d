/*
 * Turns a no-argument click into a selection of the LOSSES counter type.
 */
package com.fenvilin.android.ui.player

internal class LossesSelectedAction(
    private val onTypeSelected: (MatchupHistoryCounterState.Type) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onTypeSelected(MatchupHistoryCounterState.Type.LOSSES)
    }
}
