/*
 * Offers the course review prompt once course conditions are saved.
 */
package com.fenvilin.android.screens.scorecard.recap

internal suspend fun WeltaZoViewModel.onCourseConditionsSaved() {
    // Any missing link in this chain returns early, so no prompt is shown.
    val course = scoringDataHandler.getCourseLayoutDataWrapper()
        ?.getCourseDataWrapper()
        ?.getCourse()
        ?: return
    if (shouldShowRatingPrompt(course.getCourseId())) {
        showCourseReviewPrompt()
    }
}
