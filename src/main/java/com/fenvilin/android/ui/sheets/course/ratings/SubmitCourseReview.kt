/*
 * Saves the form's current values through the repository, then refreshes. Missing helpful and
 * played counts are sent as 0, and a null event source falls back to COURSE_ADD_REVIEW.
 */
package com.fenvilin.android.ui.sheets.course.ratings

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

// Clamps the overall rating to 0.5..5.0 and saves the review.
internal suspend fun CourseRatingBottomSheetViewModel.submitCourseReview() {
    // The clamp writes back into overallRating, so the form keeps the adjusted value; for example
    // 0.0 becomes 0.5 and 5.5 becomes 5.0.
    if (overallRating < 0.5) {
        overallRating = 0.5
    }
    if (overallRating > 5.0) {
        overallRating = 5.0
    }

    courseRatingRepository.updateCourseRating(
        courseId = course.courseId,
        overallRating = overallRating,
        review = review,
        upkeepRating = upkeepOptionIndex,
        designRating = designOptionIndex,
        teeRating = teeAreasOptionIndex,
        signageRating = signageOptionIndex,
        amenitiesRating = amenitiesOptionIndex,
        sceneryRating = sceneryOptionIndex,
        infoAccuracy = infoAccuracyOptionIndex,
        courseName = course.name,
        legacyLayoutId = ratingId,
        helpfulCount = courseRating?.helpfulCount ?: 0,
        coursesPlayed = courseRating?.coursesPlayed ?: 0,
        mixpanelEventSource = eventSource ?: MixpanelEventSource.COURSE_ADD_REVIEW
    )
    // collectRatingState sets this flag when no stored rating exists, so a first rating moves to
    // SUCCESS, while an edit leaves the sheet type unchanged.
    if (isSubmitDisabled) {
        bottomSheetType = CourseRatingBottomSheetState.BottomSheetType.SUCCESS
    }
    refreshState()

}
