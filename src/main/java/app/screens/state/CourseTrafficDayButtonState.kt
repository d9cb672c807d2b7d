/*
 * Holds a day button's label and whether that day is currently selected.
 */
package app.screens.state

data class CourseTrafficDayButtonState(
    val label: String,
    val isSelected: Boolean
)
