/*
 * Closes the player-selection screen by sending CloseScreen to the view model's navigator. No
 * view-model field changes, so updateState is not called.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.players

import callbacks.ActionCallback
import kotlin.jvm.internal.FunctionReferenceImpl
import app.selectplayers.CloseScreen

private class CloseScreenRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ActionCallback {
    override fun invoke() {
        (receiver as SelectPlayersViewModel).navigator.navigate(CloseScreen)
    }
}
