package app.eventsearch2

import androidx.annotation.StringRes

/**
 * One section of the event search autocomplete list: its title and its rows (events, places or
 * courses).
 */
data class EventSearchNameLocationSectionState(
    @StringRes val titleRes: Int,
    val items: List<EventSearchNameLocationFilterItemState>,
)
