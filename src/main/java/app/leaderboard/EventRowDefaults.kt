/*
 * Two fixed CourseEventRowState samples that differ in date layout and tier: a single-day "Event"
 * and a multi-day "League".
 */
package app.leaderboard

import dates.StackedDateSamples

object EventRowDefaults {
    val event = CourseEventRowState(
        eventNameState = EventLabels.headerWithRaffle,
        monthLabel = "APR",
        dateRange = "18",
        timeRange = "9:00am - 7:00pm",
        stackedDateState = StackedDateSamples.singleDay,
        eventId = "",
        tier = "Event",
    )

    /**
     * Pairs a dashed day range with the multi-day stacked date sample.
     */
    val league = CourseEventRowState(
        eventNameState = EventLabels.headerWithRaffle,
        monthLabel = "SEP",
        dateRange = "24-26",
        timeRange = "9:00am - 7:00pm",
        stackedDateState = StackedDateSamples.multiDay,
        eventId = "",
        tier = "League",
    )
}
