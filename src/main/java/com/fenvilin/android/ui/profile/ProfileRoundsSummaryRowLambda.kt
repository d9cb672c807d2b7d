/*
 * Captures a round, a selection callback and a modifier, and renders ProfileRoundsSummaryRow with
 * them; because the fields are fixed, changed inputs need a new instance.
 */
package com.fenvilin.android.ui.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import profilestate.Round

private class ProfileRoundsSummaryRowLambda(
    private val round: Round,
    private val onSelect: (id: Int?) -> Unit,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = ProfileRoundsSummaryRow(round, onSelect, modifier)
}
