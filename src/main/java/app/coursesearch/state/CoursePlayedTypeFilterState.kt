/*
 * Wraps the radio button group state for the course played type filter.
 */
package app.coursesearch.state

import app.ui.radio.RadioButtonGroupState

data class CoursePlayedTypeFilterState(
    val buttonGroupState: RadioButtonGroupState
)
