/*
 * A callback that clears the focused entry first and then sends SelectHole with the current
 * scorecard's id.
 */
package com.fenvilin.android.screens.scorecard.scoring

import scoringevents.SelectHole

private class OpenScoringSummary(private val fragment: ScoringFragment) : () -> Unit {

    override fun invoke() {
        val model = fragment.viewModel
        model.setFocusedEntry(null)
        model.events.send(
            SelectHole(model.scoringDataHandler.scorecard.id)
        )
    }
}
