/*
 * Writes a picked date into the model's start date, then saves the resulting start time for this
 * scorecard through the repository.
 */
package com.fenvilin.android.screens.scorecard.datetime

import java.time.LocalDate

private class ScorecardDateTimeViewModelOnDateChanged1(
    private val model: ScorecardDateTimeViewModel,
    private val date: LocalDate,
) {
    suspend operator fun invoke() {
        // The month is passed zero-based, so March (monthValue 3) becomes 2.
        model.startDate.set(date.year, date.monthValue - 1, date.dayOfMonth)
        model.scorecardRepository.updateStartDateTime(
            scorecardId = model.args.scorecardId,
            startDateTime = model.startDate.time,
        )
    }
}
