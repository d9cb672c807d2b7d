/*
 * Copies a picked date into the view model's calendar while keeping its time, and sets dateChanged
 * only when the day actually differs.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import dates.toLocalDate
import java.util.Calendar

/**
 * Handles a date change user action.
 *
 * @param [time] Null or the selected date.
 */
internal class OnDatePicked(private val receiver: FinalizeScorecardViewModel) : (Long?) -> Unit {
    override fun invoke(time: Long?) {
        // A null time leaves everything untouched.
        time?.let {
            val localDate = it.toLocalDate(true)
            // Calendar months start at zero, so monthValue 3 (March) is compared as 2.
            if (localDate.year != receiver.calendar[Calendar.YEAR]
                || localDate.monthValue - 1 != receiver.calendar[Calendar.MONTH]
                || localDate.dayOfMonth != receiver.calendar[Calendar.DAY_OF_MONTH]
            ) {
                receiver.dateChanged = true
            }
            receiver.calendar.set(localDate.year, localDate.monthValue - 1, localDate.dayOfMonth)
            receiver.refresh()
        }
    }
}
