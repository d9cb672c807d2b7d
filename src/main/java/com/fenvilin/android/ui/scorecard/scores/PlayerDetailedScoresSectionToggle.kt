/*
 * Flips the captured Boolean state on each call, so false becomes true and true becomes false.
 */
package com.fenvilin.android.ui.scorecard.scores

import androidx.compose.runtime.MutableState

private class PlayerDetailedScoresSectionToggle(
    private val expandedState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        expandedState.value = !expandedState.value
    }
}
