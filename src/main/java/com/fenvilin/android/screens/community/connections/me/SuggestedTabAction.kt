/*
 * Switches the screen to the SUGGESTED view and rebuilds the screen state.
 */
package com.fenvilin.android.screens.community.connections.me

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SuggestedTabAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : () -> Unit, FunctionReferenceImpl(arity, receiver, owner, name, signature, flags) {
    override operator fun invoke() {
        (this.receiver as CommunityConnectionsViewModel).let { viewModel ->
            viewModel.viewType = CommunityConnectionsScreenState.ViewType.SUGGESTED
            // The view type is set first because the rebuilt state, and the analytics source
            // chosen in ConnectionClickedCallback, both read viewType.
            viewModel.updateScreenState()
        }
    }
}
