/*
 * Immutable display data for one event search result: id, optional photo URL and gradient, name,
 * type label and color, locations, an optional distance indicator and dates.
 */
package app.eventsearch2

import app.dates.StackedDateState
import app.events.models.EventGradient
import app.leaderboard.EventNameState
import app.map.overlay.DistanceIndicatorState

data class EventSearchEventRowState(
    val id: String,
    val photoUrl: String?,
    val eventGradient: EventGradient?,
    val showImage: Boolean,
    val eventNameState: EventNameState,
    val type: String,
    val typeColor: Int,
    val eventLocations: String?,
    val geographicLocation: String,
    val distanceIndicatorState: DistanceIndicatorState?,
    val stackedDateState: StackedDateState
)
