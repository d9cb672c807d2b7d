/*
 * Turns a no-argument click into a selection of the WINS counter type.
 */
package com.fenvilin.android.ui.player

internal class WinsSelectedAction(
    private val onTypeSelected: (MatchupHistoryCounterState.Type) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onTypeSelected(MatchupHistoryCounterState.Type.WINS)
    }
}
