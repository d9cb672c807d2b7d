package com.fenvilin.android.screens.account.edit

// Clears the alert, the dialog and the error flag
internal class DismissAlertAction(private val viewModel: ProfileEditViewModel) : Function0<Unit> {
    /**
     * refreshState runs twice: after the alert clears, then after the error flag resets.
     */
    override fun invoke() {
        viewModel.alert = null;
        viewModel.refreshState();
        viewModel.showDialog(null);
        viewModel.hasError = false;
        viewModel.refreshState();
    }
}
