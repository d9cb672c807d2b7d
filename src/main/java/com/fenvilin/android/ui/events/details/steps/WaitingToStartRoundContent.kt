/*
 * Holds a WaitingToStartRound value and a Modifier, and renders the WaitingToStartRound composable
 * with them when invoked as a no-argument composable.
 */
package com.fenvilin.android.ui.events.details.steps

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ub.WaitingToStartRound

private class WaitingToStartRoundContent(
    private val round: WaitingToStartRound,
    private val modifier: Modifier,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        WaitingToStartRound(round, modifier)
    }
}
