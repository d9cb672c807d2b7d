/*
 * Sends AccountEditEvent.Done through the event channel with send, whereas the back actions use
 * trySend.
 */
package com.fenvilin.android.screens.account.edit

import accountedit.AccountEditEvent

internal class ProfileEditDoneAction(private val viewModel: ProfileEditViewModel) : Function0<Unit> {
    override fun invoke() {
        this.viewModel.eventChannel.send(AccountEditEvent.Done);
    }
}
