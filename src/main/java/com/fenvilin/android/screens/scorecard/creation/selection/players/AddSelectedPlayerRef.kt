/*
 * Adds the tapped player's id to the view model's selection and then rebuilds the screen state.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.players

import callbacks.ValueCallback
import kotlin.jvm.internal.FunctionReferenceImpl

private class AddSelectedPlayerRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ValueCallback<Int> {
    override fun invoke(p0: Int) {
        val viewModel = receiver as SelectPlayersViewModel
        // The id is added before updateState so the rebuilt state includes it.
        viewModel.selectedPlayerIds.add(p0)
        viewModel.updateState()
    }
}
