package com.fenvilin.android.screens.scorecard.creation.finalize

import java.util.Calendar

/**
 * Handles a time change user action.
 *
 * @param [hour] The selected hour.
 * @param [min] The selected minute.
 */
internal class OnTimePicked(private val receiver: FinalizeScorecardViewModel) : (Int, Int) -> Unit {
    override fun invoke(hour: Int, min: Int) {
        // Picking the current time again leaves dateChanged as it was.
        if (hour != receiver.calendar.get(Calendar.HOUR_OF_DAY) || min != receiver.calendar.get(Calendar.MINUTE)) {
            receiver.dateChanged = true
        }
        // HOUR_OF_DAY is 24-hour, so 3 PM arrives as 15. The date fields stay untouched.
        receiver.calendar[Calendar.HOUR_OF_DAY] = hour
        receiver.calendar[Calendar.MINUTE] = min
        receiver.refresh()
    }
}
