/*
 * Holds a callback and a round, both fixed at construction, and renders BestRoundSection with them
 * each time it is invoked.
 */
package com.fenvilin.android.ui.profile

import androidx.compose.runtime.Composable
import profilestate.Round

private class BestRoundSectionLambda(
    private val onSelect: (id: Int?) -> Unit,
    private val round: Round
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = BestRoundSection(onSelect, round)
}
