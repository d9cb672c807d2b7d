/*
 * Captures upcoming-events state with click and refresh callbacks so Events can be passed around
 * as a composable lambda.
 */
package com.fenvilin.android.ui.events

import androidx.compose.runtime.Composable
import eventmodel.UpcomingEventsState

class UpcomingCourseEventsEventsComposable(
    private val events: UpcomingEventsState,
    private val onEventClick: (String) -> Unit,
    private val onRefresh: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Events(events, onEventClick, onRefresh)
    }
}
