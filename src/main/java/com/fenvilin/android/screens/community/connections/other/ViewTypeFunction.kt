package com.fenvilin.android.screens.community.connections.other

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ViewTypeFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (CommunityOtherConnectionsScreenState.ViewType) -> Unit {

    override fun invoke(viewType: CommunityOtherConnectionsScreenState.ViewType) {
        val receiver = this.receiver as CommunityOtherConnectionsViewModel
        // Set before updateState so the rebuilt state shows the chosen tab; profile clicks and the
        // remove sheet also read it.
        receiver.viewType = viewType
        receiver.updateState()
    }
 }
