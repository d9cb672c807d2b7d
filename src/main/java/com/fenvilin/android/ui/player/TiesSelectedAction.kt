/*
 * Turns a no-argument click into a selection of the TIES counter type.
 */
package com.fenvilin.android.ui.player

internal class TiesSelectedAction(
    private val onTypeSelected: (MatchupHistoryCounterState.Type) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onTypeSelected(MatchupHistoryCounterState.Type.TIES)
    }
}
