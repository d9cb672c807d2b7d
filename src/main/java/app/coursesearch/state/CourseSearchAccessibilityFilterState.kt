/*
 * Wraps the radio button group state that AccessibilityFilterSection draws and reads.
 */
package app.coursesearch.state

import app.ui.radio.RadioButtonGroupState

data class CourseSearchAccessibilityFilterState(
    val buttonGroupState: RadioButtonGroupState
)
