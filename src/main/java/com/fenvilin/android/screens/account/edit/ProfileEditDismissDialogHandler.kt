/*
 * Closes the current dialog by passing null to showDialog; the request key is ignored.
 */
package com.fenvilin.android.screens.account.edit

internal class ProfileEditDismissDialogHandler(private val viewModel: ProfileEditViewModel) : Function1<String, Unit> {
    override fun invoke(requestKey: String) {
        this.viewModel.showDialog(null);
    }
}
