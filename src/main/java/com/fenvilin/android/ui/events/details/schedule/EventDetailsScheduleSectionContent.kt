/*
 * Wraps a call to EventDetailsScheduleSection in an object that can itself be called as a
 * composable with no parameters. It holds the schedule state, the expanded ids, three Long-keyed
 * callbacks and a Modifier until it is invoked.
 */
package com.fenvilin.android.ui.events.details.schedule

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sb.CreateLayoutUiState

private class EventDetailsScheduleSectionContent(
    private val schedule: CreateLayoutUiState,
    private val expandedIds: Set<String>,
    private val onToggle: (Long) -> Unit,
    private val onSelect: (Long) -> Unit,
    private val onAction: (Long) -> Unit,
    private val state: Modifier,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Arguments go in constructor order, and the Modifier field named state fills the last
        // slot.
        EventDetailsScheduleSection(schedule, expandedIds, onToggle, onSelect, onAction, state)
    }

}
