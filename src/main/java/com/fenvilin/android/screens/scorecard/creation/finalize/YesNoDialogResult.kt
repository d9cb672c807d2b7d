/*
 * Routes a yes/no answer by dialog key, clearing the dialog first. The creation error dialog can
 * retry createScorecard. The sync error dialog can either start OnYesNoDialogSelection on the IO
 * dispatcher or send SyncDeclinedEvent. Any other key changes nothing.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import androidx.lifecycle.viewModelScope
import app.dialog2.YesNoDialogState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import scorecardsetup.SyncDeclinedEvent

internal class YesNoDialogResult(private val receiver: FinalizeScorecardViewModel) : (String, YesNoDialogState.Selection) -> Unit {
    override fun invoke(key: String, selection: YesNoDialogState.Selection) {
        if (key == "EVENT_SCORECARD_CREATION_ERROR_YES_NO_DIALOG_KEY") {
            receiver.updateYesNoDialog(null)
            // Ordinal 0, the first constant declared in Selection, retries; any other selection
            // only closes the dialog.
            if (selection.ordinal == 0) {
                receiver.createScorecard()
            }
        } else if (key == "EVENT_SCORECARD_SYNC_ERROR_YES_NO_DIALOG_KEY") {
            receiver.updateYesNoDialog(null)
            if (selection.ordinal == 0) {
                receiver.viewModelScope.launch(Dispatchers.IO, block = OnYesNoDialogSelection(receiver))
            } else if (selection.ordinal == 1) {
                val event = SyncDeclinedEvent
                receiver.events.trySend(event)
                receiver.updateYesNoDialog(null)
            }
        }
    }
}
