/*
 * Wraps fetchEventRoundIfReady as the suspend job that startScoringJobs launches.
 */
package com.fenvilin.android.screens.scorecard.scoring

internal suspend fun ScoringViewModel.fetchEventRoundJob() {
    fetchEventRoundIfReady()
}
