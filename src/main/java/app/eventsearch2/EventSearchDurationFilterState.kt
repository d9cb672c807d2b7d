/*
 * Wraps the radio button group state used by the duration filter.
 */
package app.eventsearch2

import app.ui.radio.RadioButtonGroupState

data class EventSearchDurationFilterState(
    val buttonGroupState: RadioButtonGroupState
)
