/*
 * Handles the answer from the block confirmation dialog. Only CONFIRM_BLOCK_REQUEST_KEY with the
 * Selection of ordinal 0 launches onBlockConfirmed on the IO dispatcher for the connection in
 * sheetState. Other keys and ordinal 1 launch nothing. After either, dialogState is cleared and
 * the state is published.
 */
package com.fenvilin.android.screens.community.connections.other

import androidx.lifecycle.viewModelScope
import com.fenvilin.android.ui.dialogs.generic.YesNoDialogState
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class BlockDialogResultFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (String, YesNoDialogState.Selection) -> Unit {
    override fun invoke(requestKey: String, selection: YesNoDialogState.Selection) {
        val receiver = this.receiver as CommunityOtherConnectionsViewModel
        when (requestKey) {
            "CONFIRM_BLOCK_REQUEST_KEY" -> {
                // The first selection confirms the block, the second one does nothing
                when (selection.ordinal) {
                    // Ordinal 0 is the first declared Selection constant, so reordering that enum
                    // changes which answer blocks.
                    0 -> {
                        // sheetState is read when the answer arrives, so nothing launches if it
                        // was cleared meanwhile.
                        receiver.sheetState?.also { unfollowInfo ->
                            receiver.viewModelScope.launch(Dispatchers.IO) {
                                receiver.onBlockConfirmed(unfollowInfo)
                            }
                        }
                    }
                    1 -> {}
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {}
        }
        // Reached for every request key, so answers to any dialog close it.
        receiver.dialogState = null
        receiver.updateState()
    }
}
