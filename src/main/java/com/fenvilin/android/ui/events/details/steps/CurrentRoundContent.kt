/*
 * Holds a CurrentRound, a select callback keyed by round id and a Modifier, and invoking it inside
 * composition renders the CurrentRound composable with all three.
 */
package com.fenvilin.android.ui.events.details.steps

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ub.CurrentRound

private class CurrentRoundContent(
    private val round: CurrentRound,
    private val onSelect: (roundId: String) -> Unit,
    private val modifier: Modifier,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        CurrentRound(round, onSelect, modifier)
    }

}
