/*
 * Writes a picked date into the model's optional end date and saves the resulting end time for
 * this scorecard; with no end date, nothing is saved.
 */
package com.fenvilin.android.screens.scorecard.datetime

import java.time.LocalDate

private class ScorecardDateTimeViewModelOnDateChanged2(
    private val model: ScorecardDateTimeViewModel,
    private val date: LocalDate,
) {
    suspend operator fun invoke() {
        model.apply {
            endDate?.set(date.year, date.monthValue - 1, date.dayOfMonth)
            // This returns early when endDate is null, so updateEndDateTime is never called
            // without a value.
            val endDateTime = endDate?.time?.let { it } ?: return
            scorecardRepository.updateEndDateTime(
                scorecardId = args.scorecardId,
                endDateTime = endDateTime,
            )
        }
    }
}
