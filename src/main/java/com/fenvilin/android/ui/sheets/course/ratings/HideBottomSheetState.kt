/*
 * Restores every form field from the stored courseRating, dropping unsaved edits. For detailed and
 * review sheets it first records which sheet was closed. It then puts the sheet back to DETAILED
 * and refreshes.
 */
package com.fenvilin.android.ui.sheets.course.ratings

import app.analytics.CourseEventField
import app.analytics.DismissCourseRatingPrompt
import app.analytics.NotificationField
import app.analytics.ScoringField
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics

// Resets the form to the stored rating and logs a dismissal of the detailed or review sheet.
private fun CourseRatingBottomSheetViewModel.hideBottomSheetState() {
    // Unlike the seeding in collectRatingState, a missing rating resets the overall rating to 0.0
    // and the review to an empty string instead of keeping the current values.
    overallRating = courseRating?.overallRating ?: 0.0
    review = courseRating?.review ?: ""
    upkeepOptionIndex = courseRating?.upkeepRating
    designOptionIndex = courseRating?.designRating
    teeAreasOptionIndex = courseRating?.teeRating
    signageOptionIndex = courseRating?.signageRating
    amenitiesOptionIndex = courseRating?.amenitiesRating
    sceneryOptionIndex = courseRating?.sceneryRating
    infoAccuracyOptionIndex = courseRating?.infoAccuracy
    // Only DETAILED and REVIEW log a dismissal; any other type, such as SUCCESS, is reset without
    // tracking.
    if (bottomSheetType == CourseRatingBottomSheetState.BottomSheetType.DETAILED
        || bottomSheetType == CourseRatingBottomSheetState.BottomSheetType.REVIEW
    ) {
        (mixpanelAnalytics as MixpanelAnalytics).track(
            DismissCourseRatingPrompt, listOf(
                CourseEventField(with(course) { name }),
                CourseEventField(
                    16,
                    with(course) { id }),
                NotificationField(
                    if (bottomSheetType == CourseRatingBottomSheetState.BottomSheetType.DETAILED) "Detailed Course Rating" else "Course Review",
                    "Page"
                ),
                ScoringField(
                    24,
                    with(eventSource) { value })
            )
        )
    }
    // This must come after the tracking call, which reads bottomSheetType; setting it earlier
    // would log every dismissal as "Detailed Course Rating".
    bottomSheetType = CourseRatingBottomSheetState.BottomSheetType.DETAILED
    refreshState()

}
