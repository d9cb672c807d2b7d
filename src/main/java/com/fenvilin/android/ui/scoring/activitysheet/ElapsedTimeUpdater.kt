/*
 * Runs as an endless loop that ends only when its coroutine is cancelled, which each delay checks.
 */
package com.fenvilin.android.ui.scoring.activitysheet

import androidx.compose.runtime.MutableLongState
import app.activity.ActivityCardState
import java.util.Calendar
import kotlinx.coroutines.delay

// Refreshes elapsedTime with the milliseconds since the activity started, once per second.
suspend fun updateElapsedTime(activity: ActivityCardState, elapsedTime: MutableLongState) {
    delay(1000)
    while (true) {
        val currentMillis =  Calendar.getInstance().timeInMillis
        val activityMillis = activity.startDate.time
        // Goes negative if startDate lies in the future.
        val elapsedMillis = currentMillis - activityMillis
        elapsedTime.longValue = elapsedMillis
        delay(1000)
    }
}
