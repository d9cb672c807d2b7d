package com.fenvilin.android.ui.sheets.course.ratings

import app.dispatch.CourseDetailedRatingBottomSheetState
import course.review.CourseReviewBottomSheetState

/**
 * What the course rating sheet shows: its step, the detailed categories and the review form, and
 * whether submit and undo are enabled.
 */
data class CourseRatingBottomSheetState(
    val bottomSheetType: BottomSheetType,
    val detailedRatingFormState: CourseDetailedRatingBottomSheetState,
    val reviewFormState: CourseReviewBottomSheetState,
    val isSubmitButtonEnabled: Boolean,
    val isUndoButtonEnabled: Boolean,
) {
    /** The sheet's steps: the detailed categories, the review with its stars, the thanks after a first rating. */
    enum class BottomSheetType { DETAILED, REVIEW, SUCCESS }
}
