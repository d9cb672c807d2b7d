package com.fenvilin.android.screens.community.connections.other

import kotlin.jvm.internal.FunctionReferenceImpl

internal class UnfollowDismissFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {

    /**
     * Clears both the sheet and sheetState, so later unfollow or cancel clicks do nothing.
     */
    override fun invoke() {
        val receiver = this.receiver as CommunityOtherConnectionsViewModel
        receiver.setProfile(null)
        receiver.sheetState = null
    }
}
