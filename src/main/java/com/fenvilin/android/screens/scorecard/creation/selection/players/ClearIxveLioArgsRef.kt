package com.fenvilin.android.screens.scorecard.creation.selection.players

import callbacks.ActionCallback
import kotlin.jvm.internal.FunctionReferenceImpl

private class ClearIxveLioArgsRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ActionCallback {
    override fun invoke() {
        val viewModel = receiver as SelectPlayersViewModel
        // Null drops the args built by IxveLioArgsRef, and updateState runs after so it sees
        // the cleared value.
        viewModel.ixveLioArgs = null
        viewModel.updateState()
    }
}
