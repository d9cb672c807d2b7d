package com.fenvilin.android.screens.profile

import java.util.Date
import org.joda.time.DateTime

suspend fun ProfileViewModel.computeStatsSectionStatesBlock() {
    computeStatsSections("LAST_10", this.scorecardEntries.take(10))
    // Publishes the last-10 section before the remaining sections are computed.
    refreshState()

    computeStatsSections("LAST_20", this.scorecardEntries.take(20))

    // get the year of the first round and year of the last round
    val firstRoundYear = DateTime(scorecardEntries.firstOrNull()?.scorecard?.startDate).year
    val lastRoundYear = DateTime(scorecardEntries.lastOrNull()?.scorecard?.startDate).year
    val currentYear = DateTime().year
    // Extends the range to the current year so years without rounds, up to now, still get a
    // section.
    val maxYear = kotlin.math.max(lastRoundYear, currentYear)

    // iterate through the years between first year and last year inclusive
    for (year in firstRoundYear..maxYear) {
        // get the start of the year
        val yearStart = DateTime(year, 1, 1, 0, 0, 0, 0)
        // get the end of the year
        val yearEnd = DateTime(year, 12, 31, 23, 59, 59, 999)
        // if the end of the year is after the current date, use the current date
        val now = Date()
        val endDate =
            if (now >= yearEnd.toDate()) {
                yearEnd.toDate()
            } else {
                now
            }
        // get the scorecard entries for that date range
        val scorecardEntriesForYear =
            scorecardEntries.filter {
                val startDate = it.scorecard.startDate
                startDate > yearStart.toDate() && startDate < endDate
            }
        // update scorecard entries stats in range
        computeStatsSections(year.toString(), scorecardEntriesForYear)
    }
    // Whole history, computed after every per-year section.
    computeStatsSections("ALL", this.scorecardEntries)
    refreshState()
}
