/*
 * Captures scorecard actions state and five callbacks so EventScorecardActionsRow can be passed as
 * a composable lambda.
 */
package com.fenvilin.android.ui.events

import androidx.compose.runtime.Composable
import eventmodel.EventScorecardActionsState

class EventScorecardActionsRowComposable(
    private val event: EventScorecardActionsState,
    private val onEdit: () -> Unit,
    private val onShare: () -> Unit,
    private val onDelete: () -> Unit,
    private val onCopy: () -> Unit,
    private val onReport: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The five callbacks are passed by position, in edit, share, delete, copy, report order.
        EventScorecardActionsRow(event, onEdit, onShare, onDelete, onCopy, onReport)
    }
}
