/*
 * Groups a store name with the star row and text field states for a rating dialog.
 */
package app.ui.dialogs

import course.review.CourseRatingStarRowState
import ui.textfield.FenviLinOutlinedTextFieldState

data class StoreRatingDialogState(
    val storeName: String,
    val starRowState: CourseRatingStarRowState,
    val textFieldState: FenviLinOutlinedTextFieldState,
)
