/*
 * Captures an EventRound and five callbacks (check-in by id with a non-null flag, start, select
 * and action by id, and a plain click), and renders EventRound with them when invoked. No Modifier
 * is passed.
 */
package com.fenvilin.android.ui.events.details.steps

import androidx.compose.runtime.Composable
import ub.EventRound

private class EventRoundContent(
    private val round: EventRound,
    private val onCheckIn: (String, Boolean) -> Unit,
    private val onStart: (String) -> Unit,
    private val onSelect: (String) -> Unit,
    private val onAction: (String) -> Unit,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        EventRound(round, onCheckIn, onStart, onSelect, onAction, onClick)
    }
}
