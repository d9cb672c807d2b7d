/*
 * When activity-recognition permission is denied, this shows an explanatory message dialog,
 * guarded by a stored flag.
 */
package com.fenvilin.android.screens.scorecard.scoring

import dialog.MessageDialog

internal suspend fun ScoringViewModel.onActivityRecognitionPermissionDenied() {
    val isDialogShown = generalPreferencesDataStore.getActivityRecognitionPromptShown()
    if (isDialogShown.not()) {
        setDialog(
            MessageDialog(
                resourceWrapper.activityPermissionRequiredTitle,
                resourceWrapper.activityPermissionRequiredMessage,
                null
            )
        )
        // The flag is set after the dialog, so any later denial skips the dialog.
        generalPreferencesDataStore.markActivityRecognitionPromptShown()
    }
}
