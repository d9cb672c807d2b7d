/*
 * A no-argument callback that sends ScoringDismiss through the view model's events when invoked.
 */
package com.fenvilin.android.screens.scorecard.scoring

import scoringevents.ScoringDismiss

private class DismissScoring(private val fragment: ScoringFragment) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.events.send(ScoringDismiss)
    }
}
