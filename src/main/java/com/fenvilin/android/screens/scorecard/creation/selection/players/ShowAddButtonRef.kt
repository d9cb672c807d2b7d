/*
 * Shows the add button by setting addButtonVisible to true and rebuilding state. HideAddButtonRef
 * undoes this.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.players

import callbacks.ActionCallback
import kotlin.jvm.internal.FunctionReferenceImpl

private class ShowAddButtonRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ActionCallback {
    override fun invoke() {
        val viewModel = receiver as SelectPlayersViewModel
        viewModel.addButtonVisible = true
        viewModel.updateState()
    }
}
