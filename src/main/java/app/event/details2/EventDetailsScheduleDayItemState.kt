/*
 * Display data for one schedule day item; description, roundNumber and multiDayEventDisplay are
 * nullable, and the remaining fields are always required.
 */
package app.event.details2

import timestate.DateRangeRowState

data class EventDetailsScheduleDayItemState(
    val name: String,
    val dateRangeRowState: DateRangeRowState,
    val locationText: String,
    val showDirectionsButton: Boolean,
    val showLeaderboardButton: Boolean,
    val locationId: String,
    val description: String?,
    val roundNumber: Int?,
    val multiDayEventDisplay: String?,
)
