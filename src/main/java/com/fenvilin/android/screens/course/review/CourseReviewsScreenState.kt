/*
 * Immutable snapshot of the course reviews screen: rows, rating counts, course ids, chosen sort
 * order, loader flag and the arguments of two nullable bottom sheets.
 */
package com.fenvilin.android.screens.course.review

import app.course.state2.RatingLabelState
import app.dispatch.CourseRatingBottomSheetArgs
import app.dispatch.ReportRatingBottomSheetArgs
import app.reviews.ReviewsSectionItemState

/**
 * reviewRowStates is a mutable ArrayList, and copy() keeps the same list instance, so changing it
 * in place alters every copy; equals and hashCode compare its contents.
 */
data class CourseReviewsScreenState(
    val clickedReviewIndex: Int?,
    val reviewRowStates: ArrayList<ReviewsSectionItemState>,
    val ratingLabelState: RatingLabelState,
    val numRatings: Int,
    val numReviews: Int,
    val courseId: Int,
    val courseParseId: String,
    val sortType: SortType,
    val showFullscreenLoader: Boolean,
    val reportRatingBottomSheetArgs: ReportRatingBottomSheetArgs?,
    val courseRatingBottomSheetArgs: CourseRatingBottomSheetArgs?
) {
    /** Order of the course's reviews; [e] is the value the fetchCourseReviews cloud function gets as "sort". */
    enum class SortType(val e: String) {
        /**
         * Declaration order sets the ordinals: RECOMMENDED 0, RECENT 1, HELPFUL 2; the value sent
         * to the server comes from e, not the name.
         */
        RECOMMENDED("recommended"),
        RECENT("recent"),
        HELPFUL("helpful"),
    }

    // Printed under the screen state's name.
    override fun toString(): String =
        "CourseReviewsScreenState(clickedReviewIndex=$clickedReviewIndex, reviewRowStates=$reviewRowStates" +
            ", ratingLabelState=$ratingLabelState, numRatings=$numRatings, numReviews=$numReviews" +
            ", courseId=$courseId, courseParseId=$courseParseId, sortType=$sortType" +
            ", showFullscreenLoader=$showFullscreenLoader, reportRatingBottomSheetArgs=$reportRatingBottomSheetArgs" +
            ", courseRatingBottomSheetArgs=$courseRatingBottomSheetArgs)"
}
