/*
 * Passes the time picker's current hour and minute to the caller's callback unchanged.
 */
package com.fenvilin.android.ui.scorecard.creation.finalize

import androidx.compose.material3.TimePickerState

internal suspend fun notifyTimeChanged(
    onTimeChanged: (Int, Int) -> Unit,
    timeState: TimePickerState,
) {
    onTimeChanged.invoke(timeState.hour, timeState.minute)
}
