package com.fenvilin.android.screens.scorecard.creation.selection.players

import callbacks.ActionCallback
import kotlin.jvm.internal.FunctionReferenceImpl

private class ToggleGuestsRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ActionCallback {
    override fun invoke() {
        val viewModel = receiver as SelectPlayersViewModel
        // This flips rather than sets, so two calls in a row restore the original guest
        // visibility.
        viewModel.showGuests = !viewModel.showGuests
        viewModel.updateState()
    }
}
