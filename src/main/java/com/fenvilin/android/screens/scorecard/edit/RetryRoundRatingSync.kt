/*
 * Builds a no-argument callback that only delegates to the handler's onRetryRoundRatingSync.
 */
package com.fenvilin.android.screens.scorecard.edit

@Suppress("FunctionName")
internal fun RetryRoundRatingSync(handler: ScorecardPersonalizationViewModel): () -> Unit {
    return object : () -> Unit {
        override fun invoke() {
            handler.onRetryRoundRatingSync()
        }
    }
}
