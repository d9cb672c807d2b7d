/*
 * Handles the answer from a yes/no dialog. Only a positive answer for the block-confirmation key,
 * with a profile still in pendingEvent, starts the block on the IO dispatcher. Every answer then
 * clears the dialog and rebuilds the screen state.
 */
package com.fenvilin.android.screens.community.connections.me

import androidx.lifecycle.viewModelScope
import com.fenvilin.android.ui.dialogs.generic.YesNoDialogState.Selection
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ConfirmDialogResultCallback(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : (String, Selection) -> Unit, FunctionReferenceImpl(arity, receiver, owner, name, signature, flags) {
    override operator fun invoke(p1: String, p2: Selection) {
        (this.receiver as CommunityConnectionsViewModel).let { viewModel ->
            val selection = p2
            val key = p1
            when (selection) {
                Selection.POSITIVE -> {
                    // This is the key BlockRequestAction sets; a positive answer with any other
                    // key starts nothing.
                    if (key == "CONFIRM_BLOCK_REQUEST_KEY") {
                        viewModel.pendingEvent?.let { event ->
                            viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.onBlockConfirmed(event) }
                        }
                    }
                }
                // A negative answer takes no action but still falls through to the dialog reset
                // below.
                Selection.NEGATIVE -> Unit
            }
            // Only the dialog is cleared here; pendingEvent is left as it is.
            viewModel.listState = null
            viewModel.updateScreenState()
        }
    }
}
