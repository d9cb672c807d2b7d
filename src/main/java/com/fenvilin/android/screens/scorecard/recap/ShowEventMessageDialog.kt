package com.fenvilin.android.screens.scorecard.recap

import callbacks.ActionCallback
import ui.compose.wrapper.EventMessageDialogState
import textutils.hasText

internal class ShowEventMessageDialog(
    private val receiver: WeltaZoViewModel,
) : ActionCallback {
    override fun invoke() {
        // A null anywhere in this chain leaves message null, so no dialog is shown.
        val message = receiver.eventDetails?.info?.message
        // Only shown when the event actually has a message
        if (hasText(message)) {
            // A missing event name gives an empty title; the dialog is still shown.
            val eventName = receiver.scoringDataHandler.scorecard.eventName ?: ""
            receiver.eventMessageDialog = EventMessageDialogState(eventName, message)
            receiver.updateState()
        }
    }
}
