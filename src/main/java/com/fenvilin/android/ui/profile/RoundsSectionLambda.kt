/*
 * Renders RoundsSection for the round captured at construction each time it is invoked.
 */
package com.fenvilin.android.ui.profile

import androidx.compose.runtime.Composable
import profilestate.Round

private class RoundsSectionLambda(
    private val round: Round
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = RoundsSection(round)
}
