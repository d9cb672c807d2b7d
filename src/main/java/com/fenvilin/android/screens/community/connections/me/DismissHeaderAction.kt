/*
 * Closes the follow-state sheet shown through setHeaderState and forgets the stored profile.
 */
package com.fenvilin.android.screens.community.connections.me

import kotlin.jvm.internal.FunctionReferenceImpl

internal class DismissHeaderAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : () -> Unit, FunctionReferenceImpl(arity, receiver, owner, name, signature, flags) {
    override operator fun invoke() {
        (this.receiver as CommunityConnectionsViewModel).let { viewModel ->
            viewModel.setHeaderState(null)
            // With pendingEvent null, UnfollowClickedAction, CancelFollowRequestAction and
            // BlockRequestAction do nothing until another sheet stores a profile.
            viewModel.pendingEvent = null
        }
    }
}
