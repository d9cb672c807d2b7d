/*
 * Wraps EventDetailsHeaderTime in a class whose invoke forwards the event time unchanged.
 */
package com.fenvilin.android.ui.events.details.header

import androidx.compose.runtime.Composable
import eventheader.EventTime

class EventDetailsHeaderTime2 {
    @Composable
    operator fun invoke(time: EventTime) {
        EventDetailsHeaderTime(time)
    }
}
