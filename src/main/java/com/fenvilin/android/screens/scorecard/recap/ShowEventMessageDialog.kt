/*
 * Shows the event's scorecard message by storing a dialog state in weatherState and emitting UI
 * state.
 */
package com.fenvilin.android.screens.scorecard.recap

import kotlin.jvm.functions.Function0
import ui.compose.wrapper.EventMessageDialogState

internal class ShowEventMessageDialog(
    private val receiver: WeltaZoViewModel,
) : Function0<Unit> {
    override fun invoke() {
        // This is null when there is no event state or round, and the blank check below treats
        // that as no message.
        val message = receiver.eventState?.round?.scorecardMessage
        // Only shown when the event actually has a message
        if (!message.isNullOrBlank()) {
            val eventName = receiver.scoringDataHandler.scorecard.eventTitle ?: ""
            receiver.weatherState = EventMessageDialogState(eventName, message)
            receiver.emitUiState()
        }
    }
}
