/*
 * Writes the new name to the view model and publishes it with refreshState.
 */
package com.fenvilin.android.screens.account.edit

internal class ProfileEditNameChangeHandler(private val viewModel: ProfileEditViewModel) :
    Function1<String, Unit> {
    override fun invoke(name: String) {
        this.viewModel.name = name;
        this.viewModel.refreshState();
    }
}
