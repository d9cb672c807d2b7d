/*
 * Passes the retry click straight to onRetryEventRoundMeClicked on the view model.
 */
package com.fenvilin.android.screens.scorecard.scoring

class RetryRoundMeAction(private val fragment: ScoringFragment) : () -> Unit {
    override fun invoke() {
        with(fragment.viewModel) {
            onRetryEventRoundMeClicked()
        }
    }
}
