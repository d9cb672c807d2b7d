/*
 * Assigns the username on the view model, then calls refreshState to publish the change.
 */
package com.fenvilin.android.screens.account.edit

internal class ProfileEditUsernameHandler(private val viewModel: ProfileEditViewModel) :
    Function1<String, Unit> {
    override fun invoke(username: String) {
        this.viewModel.username = username;
        this.viewModel.refreshState();
    }
}
