/*
 * Hides the search field by setting searchVisible to false and rebuilding state. Unlike
 * ShowSearchRef, it sends no analytics event.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.players

import callbacks.ActionCallback
import kotlin.jvm.internal.FunctionReferenceImpl

private class HideSearchRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ActionCallback {
    override fun invoke() {
        val viewModel = receiver as SelectPlayersViewModel
        viewModel.searchVisible = false
        viewModel.updateState()
    }
}
