/*
 * Wraps the radio button group state used by the registration filter.
 */
package app.eventsearch2

import app.ui.radio.RadioButtonGroupState

data class EventSearchRegistrationFilterState(
    val buttonGroupState: RadioButtonGroupState
)
