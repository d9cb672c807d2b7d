/*
 * Play format filter state: the format radio group and a nullable team size multi-select group.
 */
package app.eventsearch2

import app.ui.radio.RadioButtonGroupState
import filter.MultiSelectFilterGroupState

data class EventSearchPlayFormatFilterState(
    val playFormatButtonGroupState: RadioButtonGroupState,
    val teamSizeFilterGroupState: MultiSelectFilterGroupState?
)
