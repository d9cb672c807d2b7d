/*
 * Same behaviour as the back action: a trySend of AccountEditEvent.Back on the event channel, with
 * the result ignored.
 */
package com.fenvilin.android.screens.account.edit

import accountedit.AccountEditEvent

internal class ProfileEditBackFunction(private val viewModel: ProfileEditViewModel) : Function0<Unit> {
    override fun invoke() {
        this.viewModel.eventChannel.trySend(AccountEditEvent.Back);
    }
}
