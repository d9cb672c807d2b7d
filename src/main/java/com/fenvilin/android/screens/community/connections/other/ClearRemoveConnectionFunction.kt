package com.fenvilin.android.screens.community.connections.other

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ClearRemoveConnectionFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {

    /**
     * Closes the remove-connection sheet by clearing its state, and forgets the connection held in
     * sheetState.
     */
    override fun invoke() {
        val receiver = this.receiver as CommunityOtherConnectionsViewModel
        receiver.removeConnectionSheetState = null
        receiver.updateState()
        receiver.sheetState = null
    }
}
