/*
 * Turns a yes/no answer to the photo prompt into a take-photo or select-photo event, then clears
 * the pending dialog and refreshes state.
 */
package com.fenvilin.android.screens.players

import functions.TwoArgAction
import com.fenvilin.android.screens.players.view.ViewPlayerViewModel
import com.fenvilin.android.ui.dialogs.generic.YesNoDialogState
import model.SelectPhotoRequest
import model.TakePhotoRequest

private class DialogSelectionCallback(
    private val viewPlayerViewModel: ViewPlayerViewModel,
) : TwoArgAction<String, YesNoDialogState.Selection> {

    override fun invoke(requestKey: String, value: YesNoDialogState.Selection) {
        // Only the photo prompt key sends an event; any other key skips straight to the clearing
        // steps.
        when (requestKey) {
            "PROMPT_TO_TAKE_OR_SELECT_PHOTO_REQUEST_KEY" -> {
                when (value) {
                    // YES asks to take a new photo, and NO asks to pick an existing one.
                    YesNoDialogState.Selection.YES -> viewPlayerViewModel.eventChannel.send(TakePhotoRequest)
                    YesNoDialogState.Selection.NO -> viewPlayerViewModel.eventChannel.send(SelectPhotoRequest)
                }
            }
        }
        // Runs for every key, so no answered dialog stays pending.
        viewPlayerViewModel.pendingDialog = null
        viewPlayerViewModel.refreshState()
    }
}
