/*
 * Records that step tracking was declined after Google Fit account permissions were refused, then
 * shows a dialog with the denied title and message and no course selection type.
 */
package com.fenvilin.android.screens.scorecard.scoring

import dialogs.CourseSelectionState

private suspend fun ScoringViewModel.onGoogleFitAccountPermissionsDenied() {
    // onEnableStepTrackingClicked sets this flag back to false.
    generalPreferencesDataStore.setStepTrackingDeclined(true)
    setDialog(
        CourseSelectionState(
            title = resourceWrapper.googleFitDeniedTitle,
            message = resourceWrapper.googleFitDeniedMessage,
            courseSelectionDialogType = null
        )
    )
}
