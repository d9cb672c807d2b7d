package app.ui.dialogs

import course.review.CourseRatingStarRowState
import ui.textfield.FenviLinOutlinedTextFieldState as OutlinedTextFieldState

/**
 * Equality checks the nested star row and text field states with their own equals.
 */
data class StoreRatingDialogState(
    val storeName: String,
    val starRowState: CourseRatingStarRowState,
    val textFieldState: OutlinedTextFieldState,
)
