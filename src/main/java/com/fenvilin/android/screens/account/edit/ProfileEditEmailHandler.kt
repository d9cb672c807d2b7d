/*
 * Stores the typed email on the view model, then calls refreshState to publish it.
 */
package com.fenvilin.android.screens.account.edit

internal class ProfileEditEmailHandler(private val viewModel: ProfileEditViewModel) :
    Function1<String, Unit> {
    override fun invoke(email: String) {
        this.viewModel.email = email;
        this.viewModel.refreshState();
    }
}
