/*
 * Captures listState, event-click, refresh and retry callbacks, a plain non-composable content
 * lambda and a modifier so UpcomingCourseEvents can be passed as a composable lambda.
 */
package com.fenvilin.android.ui.events

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import f.j

class UpcomingCourseEventsComposable(
    private val listState: j,
    private val onEventClick: (String) -> Unit,
    private val onRefresh: () -> Unit,
    private val onRetry: () -> Unit,
    private val content: () -> Unit,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        UpcomingCourseEvents(listState, onEventClick, onRefresh, onRetry, content, modifier)
    }
}
