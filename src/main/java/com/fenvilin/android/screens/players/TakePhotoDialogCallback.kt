/*
 * Opens the take-or-select photo prompt by storing a PromptDialogState as the view model's pending
 * dialog and then refreshing state.
 */
package com.fenvilin.android.screens.players

import functions.ActionCallback
import com.fenvilin.android.screens.players.view.ViewPlayerViewModel
import dialogs.PromptDialogState

private class TakePhotoDialogCallback(
    private val viewPlayerViewModel: ViewPlayerViewModel,
) : ActionCallback {

    override fun invoke() {
        val wrapper = viewPlayerViewModel.contextWrapper
        // Title, empty description, yes label, no label and the request key answered in DialogSelectionCallback
        viewPlayerViewModel.pendingDialog = PromptDialogState(
            wrapper.context.getString(2131888296),
            "",
            wrapper.context.getString(2131886205),
            wrapper.context.getString(2131886259),
            "PROMPT_TO_TAKE_OR_SELECT_PHOTO_REQUEST_KEY"
        )
        viewPlayerViewModel.refreshState()
    }
}
