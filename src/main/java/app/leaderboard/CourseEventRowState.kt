/*
 * Immutable display data for one event row: name, month and day labels, an optional time range,
 * and identifiers.
 */
package app.leaderboard

import dates.StackedDateState

data class CourseEventRowState(
    val eventNameState: EventNameState,
    val monthLabel: String,
    val dateRange: String,
    val timeRange: String?,
    val stackedDateState: StackedDateState,
    val eventId: String,
    val tier: String,
)
