/*
 * Immutable holder for a review sheet's text field state, its accuracy rating row state and a
 * numeric rating.
 */
package course.review

import com.fenvilin.android.ui.reviews.DetailedRatingSelectorRowState
import ui.textfield.FenviLinOutlinedTextFieldState

data class CourseReviewBottomSheetState(
    val textFieldState: FenviLinOutlinedTextFieldState,
    val courseInfoAccuracyState: DetailedRatingSelectorRowState,
    val rating: Double
)
