/*
 * Opens the remove-connection sheet for a tapped connection. It records the profile in
 * pendingEvent, then passes setSortOrder a RemoveConnectionSheetState built from the connection's
 * id, image, username and name.
 */
package com.fenvilin.android.screens.community.connections.me

import app.community.CommunityConnection
import app.community.connection.RemoveConnectionSheetState
import app.community.connections.ConnectionActionsInfo
import app.ui.state.fromConnection
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RemoveConnectionSheetCallback(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : (CommunityConnection) -> Unit, FunctionReferenceImpl(arity, receiver, owner, name, signature, flags) {
    override operator fun invoke(p1: CommunityConnection) {
        (this.receiver as CommunityConnectionsViewModel).let { viewModel ->
            val connection = p1
            // This is stored first so that RemoveConnectionConfirmAction can read it once the user
            // answers the sheet.
            viewModel.pendingEvent = ConnectionActionsInfo(connection.id, connection.name)
            // isUnfollowRequest is true only on the FOLLOWERS view; on FOLLOWING or SUGGESTED it
            // is false, and refreshing always starts false.
            viewModel.setSortOrder(RemoveConnectionSheetState(
                profileId = connection.id,
                profileImageInfo = fromConnection(connection),
                username = connection.atUsername,
                actualName = connection.name,
                isUnfollowRequest = viewModel.viewType == CommunityConnectionsScreenState.ViewType.FOLLOWERS,
                refreshing = false
            ))
        }
    }
}
