/*
 * Hides the add button by setting addButtonVisible to false and rebuilding state. ShowAddButtonRef
 * sets it back.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.players

import callbacks.ActionCallback
import kotlin.jvm.internal.FunctionReferenceImpl

private class HideAddButtonRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ActionCallback {
    override fun invoke() {
        val viewModel = receiver as SelectPlayersViewModel
        viewModel.addButtonVisible = false
        viewModel.updateState()
    }
}
