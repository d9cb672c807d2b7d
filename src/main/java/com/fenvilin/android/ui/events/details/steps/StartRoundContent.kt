/*
 * Holds a Round, a select callback keyed by round id, a click handler and a Modifier, and renders
 * StartRound with all four when invoked as a composable.
 */
package com.fenvilin.android.ui.events.details.steps

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ub.Round

private class StartRoundContent(
    private val round: Round,
    private val onSelect: (roundId: String) -> Unit,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        StartRound(round, onSelect, onClick, modifier)
    }

}
