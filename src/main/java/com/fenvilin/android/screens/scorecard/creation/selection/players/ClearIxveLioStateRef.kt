/*
 * Dismisses the account-required sheet by clearing the state that FriendsAccountRequiredRef sets,
 * then rebuilds the screen state.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.players

import callbacks.ActionCallback
import kotlin.jvm.internal.FunctionReferenceImpl

private class ClearIxveLioStateRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ActionCallback {
    override fun invoke() {
        val viewModel = receiver as SelectPlayersViewModel
        // The state is cleared first so the updateState call below builds without it.
        viewModel.accountRequiredState = null
        viewModel.updateState()
    }
}
