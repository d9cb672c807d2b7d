/*
 * Opens the remove-connection sheet for a tapped connection. It stores the connection's id and
 * name in sheetState, which the remove and block actions read later. It then builds the sheet
 * state with loading off and publishes it.
 */
package com.fenvilin.android.screens.community.connections.other

import app.community.CommunityConnection
import community.state.ConnectionActionsInfo
import kotlin.jvm.internal.FunctionReferenceImpl
import app.community.connection.RemoveConnectionSheetState
import usericons.fromConnection

internal class ShowRemoveConnectionFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (CommunityConnection) -> Unit {

    override fun invoke(connection: CommunityConnection) {
        val receiver = this.receiver as CommunityOtherConnectionsViewModel
        // Set before the sheet is published, so any action taken on the sheet has a target.
        receiver.sheetState = ConnectionActionsInfo(connection.id, connection.name)
        // Block is offered only on the followers tab; on the following tab shouldShowBlock is
        // false.
        receiver.removeConnectionSheetState = RemoveConnectionSheetState(
            id = connection.id,
            icon = connection.fromConnection(),
            username = connection.getAtUsername(),
            userDisplayName = connection.name,
            shouldShowBlock = receiver.viewType == CommunityOtherConnectionsScreenState.ViewType.FOLLOWERS,
            isLoading = false
        )
        receiver.updateState()
    }
}
