/*
 * Writes the picked hour and minute into the shared start calendar, leaving its date alone. Any
 * difference from the current time sets startedEarly, and state is republished either way.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import java.util.Calendar

class StartTimeSelectedAction(private val viewModel: FinalizeScorecardViewModel) :
    (Int, Int) -> Unit {

    override fun invoke(hours: Int, minutes: Int) {
        val calendar = viewModel.startDate
        if (hours != calendar.get(Calendar.HOUR_OF_DAY)
            || minutes != calendar.get(Calendar.MINUTE)
        ) {
            viewModel.startedEarly = true
        }

        // HOUR_OF_DAY takes a 24-hour value, so 14 means 2 PM with no AM/PM field to set.
        calendar.set(Calendar.HOUR_OF_DAY, hours)
        calendar.set(Calendar.MINUTE, minutes)
        viewModel.updateState()
    }
}
