/*
 * Opens the block confirmation dialog for the profile stored in the view model's pendingEvent. It
 * closes both sheets, fills listState with a yes/no dialog built from string resources, then asks
 * the view model to rebuild its screen state. When pendingEvent is null, nothing changes.
 */
package com.fenvilin.android.screens.community.connections.me

import app.dialog2.YesNoDialogState
import com.fenvilin.android.R
import kotlin.jvm.internal.FunctionReferenceImpl

internal class BlockRequestAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : () -> Unit, FunctionReferenceImpl(arity, receiver, owner, name, signature, flags) {
    override operator fun invoke() {
        (this.receiver as CommunityConnectionsViewModel).let { viewModel ->
            viewModel.pendingEvent?.let { event ->
                viewModel.setHeaderState(null)
                // Both sheet slots are cleared so the dialog is the only overlay; pendingEvent is
                // kept because the confirm callback reads it after the user answers.
                viewModel.setSortOrder(null)
                // requestKey must match the key ConfirmDialogResultCallback checks, or a positive
                // answer will not start the block.
                viewModel.listState = YesNoDialogState(
                    title = viewModel.contextWrapper.context.getString(R.string.block_confirmation_dialog_title, event.username),
                    entityName = viewModel.contextWrapper.context.getString(R.string.block_confirmation_dialog_description),
                    positiveAction = viewModel.contextWrapper.context.getString(R.string.block_confirmation_dialog_positive_action),
                    negativeAction = viewModel.contextWrapper.context.getString(R.string.block_confirmation_dialog_negative_action),
                    requestKey = "CONFIRM_BLOCK_REQUEST_KEY",
                    icon = R.drawable.rounded_block_24
                )
                // Called after listState is set so the rebuilt state includes the dialog.
                viewModel.updateScreenState()
            }
        }
    }
}
