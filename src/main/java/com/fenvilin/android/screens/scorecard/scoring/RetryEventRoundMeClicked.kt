/*
 * Retries loading the event round by calling fetchEventRoundIfReady again.
 */
package com.fenvilin.android.screens.scorecard.scoring

internal suspend fun ScoringViewModel.retryEventRoundMeClicked() {
    fetchEventRoundIfReady()
}
