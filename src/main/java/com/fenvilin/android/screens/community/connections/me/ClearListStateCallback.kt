/*
 * Dismisses whatever dialog sits in the view model's listState and rebuilds the screen state.
 */
package com.fenvilin.android.screens.community.connections.me

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ClearListStateCallback(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : (String) -> Unit, FunctionReferenceImpl(arity, receiver, owner, name, signature, flags) {
    /**
     * The String argument is not read, so any dialog key closes the current dialog;
     * ConfirmDialogResultCallback does the same reset after handling an answer.
     */
    override operator fun invoke(p1: String) {
        (this.receiver as CommunityConnectionsViewModel).let { viewModel ->
            viewModel.listState = null
            viewModel.updateScreenState()
        }
    }
}
