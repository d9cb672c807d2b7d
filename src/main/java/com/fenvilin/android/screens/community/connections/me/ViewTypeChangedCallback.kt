/*
 * Sets the view model's viewType to the chosen tab and rebuilds the screen state.
 */
package com.fenvilin.android.screens.community.connections.me

import app.community.connections.CommunityConnectionsState

/**
 * Only receiver is kept; the other constructor arguments are accepted but not stored.
 */
internal class ViewTypeChangedCallback(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : (CommunityConnectionsState.ViewType) -> Unit {
    /**
     * A receiver that is not a CommunityConnectionsViewModel makes the cast throw
     * ClassCastException before any state changes.
     */
    override operator fun invoke(p1: CommunityConnectionsState.ViewType) {
        (this.receiver as CommunityConnectionsViewModel).let { viewModel ->
            viewModel.viewType = p1
            viewModel.updateScreenState()
        }
    }
}
