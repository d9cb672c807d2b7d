/*
 * Turns a block tap into a confirmation dialog. When the view model's sheetState holds a
 * connection, it closes the unfollow profile sheet and the remove-connection sheet, publishes
 * that, then shows a ConfirmDialogState whose title names the connection, and publishes again.
 */
package com.fenvilin.android.screens.community.connections.other

import com.fenvilin.android.R
import dialogs.ConfirmDialogState
import kotlin.jvm.internal.FunctionReferenceImpl

internal class BlockClickFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
    override fun invoke() {
        val receiver = this.receiver as CommunityOtherConnectionsViewModel
        val context = receiver.contextWrapper.context
        // Does nothing while sheetState is null, so no dialog appears without a selected
        // connection.
        receiver.sheetState?.also { blockInfo ->
            receiver.setProfile(null)
            receiver.removeConnectionSheetState = null
            receiver.updateState()
            // The request key must match the one BlockDialogResultFunction checks, or confirming
            // would launch nothing.
            receiver.dialogState = ConfirmDialogState(
                title = context.getString(R.string.community_block_user_title, blockInfo.actionName),
                description = context.getString(R.string.community_block_user_description),
                primaryButtonText = context.getString(R.string.block),
                secondaryButtonText = context.getString(R.string.cancel),
                requestKey = "CONFIRM_BLOCK_REQUEST_KEY",
                icon = R.drawable.ic_ban
            )
            receiver.updateState()
        }
    }
}
