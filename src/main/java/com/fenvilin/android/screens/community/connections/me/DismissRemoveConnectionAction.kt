/*
 * Closes the remove-connection sheet shown through setSortOrder and clears pendingEvent.
 */
package com.fenvilin.android.screens.community.connections.me

import kotlin.jvm.internal.FunctionReferenceImpl

internal class DismissRemoveConnectionAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : () -> Unit, FunctionReferenceImpl(arity, receiver, owner, name, signature, flags) {
    override operator fun invoke() {
        (this.receiver as CommunityConnectionsViewModel).let { viewModel ->
            viewModel.setSortOrder(null)
            // After this, RemoveConnectionConfirmAction finds no profile and does nothing until
            // RemoveConnectionSheetCallback stores a new one.
            viewModel.pendingEvent = null
        }
    }
}
