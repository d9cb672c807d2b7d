/*
 * Groups the sheet type with the nested detailed-rating and course-review states, plus two boolean
 * flags for dismissing on save and for disabling swipe-to-dismiss.
 */
package app.dispatch

import com.fenvilin.android.ui.sheets.course.ratings.CourseRatingBottomSheetState.BottomSheetType
import course.review.CourseReviewBottomSheetState

data class CourseRatingBottomSheetState(
    val bottomSheetType: BottomSheetType,
    val detailedRatingState: CourseDetailedRatingBottomSheetState,
    val courseReviewBottomSheetState: CourseReviewBottomSheetState,
    val dismissOnSave: Boolean,
    val disableSwipeToDismiss: Boolean,
)
