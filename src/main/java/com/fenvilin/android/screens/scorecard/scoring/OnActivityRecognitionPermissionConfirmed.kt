/*
 * Once activity-recognition permission is confirmed, this refreshes the step count through
 * updateStepCount.
 */
package com.fenvilin.android.screens.scorecard.scoring

internal suspend fun ScoringViewModel.onActivityRecognitionPermissionConfirmed() {
    updateStepCount()
}
