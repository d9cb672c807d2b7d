/*
 * Applies a picked date to the view model's start calendar in place, keeping its time of day. A
 * null selection is ignored without any state update.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import date.localDateFromEpoch
import java.util.Calendar

class StartDateSelectedAction(private val viewModel: FinalizeScorecardViewModel) :
    (Long?) -> Unit {

    override fun invoke(epochMillis: Long?) {
        val startDateCalendar = viewModel.startDate
        if (epochMillis != null) {
            val localDate = epochMillis.localDateFromEpoch()
            // Any change of year, month or day from the calendar's current date sets startedEarly;
            // picking the same date leaves it as it was.
            if (localDate.year != startDateCalendar.get(Calendar.YEAR)
                || localDate.monthValue - 1 != startDateCalendar.get(Calendar.MONTH)
                || localDate.dayOfMonth != startDateCalendar.get(Calendar.DAY_OF_MONTH)
            ) {
                viewModel.startedEarly = true
            }
            // Calendar months are zero-based while LocalDate months start at 1, so March (3) is
            // stored as 2; this three-value set leaves hour and minute unchanged.
            startDateCalendar.set(localDate.year, localDate.monthValue - 1, localDate.dayOfMonth)

            viewModel.updateState()
        }
    }
}
