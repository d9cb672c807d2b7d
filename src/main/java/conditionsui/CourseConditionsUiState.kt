package conditionsui

import app.course.conditions.ConditionStatusHolder
import ui.textfield.FenviLinOutlinedTextFieldState

/**
 * The conditions sheet of one course: the picked status, the details field (with its length over
 * the limit) and whether the choice can be saved.
 */
data class CourseConditionsUiState(
    val courseName: String,
    val statusHolder: ConditionStatusHolder,
    val detailsField: FenviLinOutlinedTextFieldState,
    val canSave: Boolean,
)
