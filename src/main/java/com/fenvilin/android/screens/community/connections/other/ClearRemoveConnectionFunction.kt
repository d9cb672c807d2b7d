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
     * Closes the remove-connection sheet by clearing tabFilter, and forgets the connection held in
     * sheetState.
     */
    override fun invoke() {
        val receiver = this.receiver as CommunityOtherConnectionsViewModel
        receiver.tabFilter = null
        receiver.updateState()
        receiver.sheetState = null
    }
}
