/*
 * Holds a course name with the list of detailed rating selector row states.
 */
package app.dispatch

import com.fenvilin.android.ui.reviews.DetailedRatingSelectorRowState

data class CourseDetailedRatingBottomSheetState(
    val courseName: String,
    val detailedRatingSelectorRowList: List<DetailedRatingSelectorRowState>,
)
