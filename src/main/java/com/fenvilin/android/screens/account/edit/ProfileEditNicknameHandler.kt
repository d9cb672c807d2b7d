/*
 * Assigns the nickname on the view model, then calls refreshState so that observers see it.
 */
package com.fenvilin.android.screens.account.edit

internal class ProfileEditNicknameHandler(private val viewModel: ProfileEditViewModel) :
    Function1<String, Unit> {
    override fun invoke(nickname: String) {
        this.viewModel.nickname = nickname;
        this.viewModel.refreshState();
    }
}
