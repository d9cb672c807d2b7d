package com.fenvilin.android.screens.community.connections.me

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ViewTypeChangedCallback(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : (CommunityConnectionsScreenState.ViewType) -> Unit,
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags) {
    override operator fun invoke(p1: CommunityConnectionsScreenState.ViewType) {
        (this.receiver as CommunityConnectionsViewModel).let { viewModel ->
            viewModel.viewType = p1
            // viewModel is set first so that the rebuilt screen state reflects the tab just
            // chosen.
            viewModel.updateScreenState()
        }
    }
}
