/*
 * Closes whatever dialog is shown by clearing dialogState and publishing the state. The request
 * key is ignored, so every dialog is dismissed the same way.
 */
package com.fenvilin.android.screens.community.connections.other

import kotlin.jvm.internal.FunctionReferenceImpl

internal class DismissDialogFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (String) -> Unit {

    override fun invoke(requestKey: String) {
        val receiver = this.receiver as CommunityOtherConnectionsViewModel
        receiver.dialogState = null
        receiver.updateState()
    }

}
