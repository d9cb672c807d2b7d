package filterstate

import app.eventsearch2.EventSearchDayFilterState
import app.eventsearch2.EventSearchDurationFilterState
import app.eventsearch2.EventSearchPdgaFilterState
import app.eventsearch2.EventSearchPlayFormatFilterState
import app.eventsearch2.EventSearchRegistrationFilterState
import app.eventsearch2.EventTagFilterState
import app.eventsearch2.EventTypeFilterState

/**
 * The event search filter sheet: one state per filter group, built from the filters being edited.
 */
data class EventSearchFiltersState(
    val eventTypeFilterState: EventTypeFilterState,
    val eventTagFilterState: EventTagFilterState,
    val durationFilterState: EventSearchDurationFilterState,
    val dayFilterState: EventSearchDayFilterState,
    val registrationFilterState: EventSearchRegistrationFilterState,
    val playFormatFilterState: EventSearchPlayFormatFilterState,
    val pdgaFilterState: EventSearchPdgaFilterState,
)
