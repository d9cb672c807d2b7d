/*
 * Fetches the event round if it is ready, then marks the event message as no longer shown.
 */
package com.fenvilin.android.screens.scorecard.scoring

private suspend fun ScoringViewModel.onEventMessageClicked() {
    fetchEventRoundIfReady()
    onEventMessageShown(false)
}
