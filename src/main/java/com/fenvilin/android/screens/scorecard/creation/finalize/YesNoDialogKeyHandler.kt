/*
 * Dismiss callback for yes/no dialogs. Dismissing the sync error dialog counts as declining sync
 * and sends SyncDeclinedEvent; for any key, the dialog is then cleared.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import scorecardsetup.SyncDeclinedEvent

internal class YesNoDialogKeyHandler(private val receiver: FinalizeScorecardViewModel) : (String) -> Unit {
    override fun invoke(key: String) {
        if (key == "EVENT_SCORECARD_SYNC_ERROR_YES_NO_DIALOG_KEY") {
            val event = SyncDeclinedEvent
            receiver.events.trySend(event)
        }
        receiver.updateYesNoDialog(null)
    }
}
