package app.compose

import app.course.state2.RatingLabelState
import app.dispatch.CourseRatingBottomSheetArgs
import app.dispatch.ReportRatingBottomSheetArgs
import com.fenvilin.android.screens.course.review.CourseReviewsScreenState.SortType

/**
 * Being a data class, equality and copy cover all eleven fields. reviewRowStates is a mutable
 * ArrayList, so changing it in place also changes the equality of any state holding that same
 * list. The override below does not touch equality.
 */
data class CourseReviewsState(
    val clickedReviewIndex: Int?,
    val reviewRowStates: ArrayList<CourseReviewRowState>,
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
    // Printed under the screen state's name.
    override fun toString(): String =
        "CourseReviewsScreenState(clickedReviewIndex=$clickedReviewIndex, reviewRowStates=$reviewRowStates" +
            ", ratingLabelState=$ratingLabelState, numRatings=$numRatings, numReviews=$numReviews" +
            ", courseId=$courseId, courseParseId=$courseParseId, sortType=$sortType" +
            ", showFullscreenLoader=$showFullscreenLoader, reportRatingBottomSheetArgs=$reportRatingBottomSheetArgs" +
            ", courseRatingBottomSheetArgs=$courseRatingBottomSheetArgs)"
}
