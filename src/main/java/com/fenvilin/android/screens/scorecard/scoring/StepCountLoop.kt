/*
 * Runs a single updateStepCount call as the job that startScoringJobs launches.
 */
package com.fenvilin.android.screens.scorecard.scoring

internal suspend fun ScoringViewModel.stepCountLoop() {
    updateStepCount()
}
