/*
 * Routes a yes/no dialog result by its request code to the view model: log-out confirmation,
 * unsynced-data confirmation, photo choice or password reset. After that, it always closes the
 * dialog.
 */
package com.fenvilin.android.screens.account.edit

import com.fenvilin.android.ui.dialogs.generic.YesNoDialogState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import accountedit.AccountEditEvent

internal class ProfileEditDialogResultHandler(private val viewModel: ProfileEditViewModel) :
    Function2<String, YesNoDialogState.Selection, Unit> {
    override fun invoke(requestCode: String, selection: YesNoDialogState.Selection) {
        val eventChannel = this.viewModel.eventChannel
        // An unknown request code matches no branch and only reaches the closing showDialog call.
        when (requestCode) {
            "logOut" -> {
                if (selection == YesNoDialogState.Selection.YES) {
                    this.viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.confirmLogOut() };
                }
            }
            "unsyncedDataConfirmation" -> {
                if (selection == YesNoDialogState.Selection.YES) {
                    // Only this path sets isLoading before launching; confirming logOut launches
                    // confirmLogOut without setting it.
                    this.viewModel.isLoading = true;
                    this.viewModel.refreshState();
                    this.viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.performLogOut() };
                }
            }
            "PROMPT_TO_TAKE_OR_SELECT_PHOTO_REQUEST_KEY" -> {
                // First choice takes a photo, second one picks an existing one
                when (selection.ordinal) {
                    // Any ordinal other than 0 or 1 sends nothing.
                    0 -> eventChannel.send(AccountEditEvent.TakePhoto);
                    1 -> eventChannel.send(AccountEditEvent.SelectPhoto);
                }
            }
            "resetPassword" -> {
                if (selection == YesNoDialogState.Selection.YES) {
                    eventChannel.trySend(AccountEditEvent.ResetPassword);
                }
            }
        }

        // Runs for every code and selection, including NO, so the dialog closes even when no work
        // was started.
        this.viewModel.showDialog(null);
    }
}
