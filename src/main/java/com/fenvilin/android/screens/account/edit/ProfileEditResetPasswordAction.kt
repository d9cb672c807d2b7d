/*
 * Posts AccountEditEvent.ResetPassword directly through trySend, without the prompt that the reset
 * handler launches.
 */
package com.fenvilin.android.screens.account.edit

import accountedit.AccountEditEvent

internal class ProfileEditResetPasswordAction(private val viewModel: ProfileEditViewModel) :
    Function0<Unit> {
    override fun invoke() {
        this.viewModel.eventChannel.trySend(AccountEditEvent.ResetPassword);
    }
}
