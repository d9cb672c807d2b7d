/*
 * Handles the answer to a yes/no dialog, identified by its request key. A YES on the log-out key
 * runs onLogOutConfirmed, and a YES on the unsynced-data key runs onUnsyncedLogOutConfirmed, each
 * in a coroutine on the IO dispatcher. Any other key or answer does nothing beyond the last step.
 * In every case the yes/no dialog state is cleared and updateState called at once, before the
 * launched work finishes.
 */
package com.fenvilin.android.screens.more

import androidx.lifecycle.viewModelScope
import com.fenvilin.android.ui.dialogs.generic.YesNoDialogState
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class YesNoDialogResultAction(
    arity: Int, receiver: Any?, owner: java.lang.Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(
    arity, receiver, owner, name, signature, flags
),
    (String, YesNoDialogState.Selection) -> Unit {
    override fun invoke(p0: String, p1: YesNoDialogState.Selection) {
        val viewModel = receiver as MoreViewModel
        // The log-out key is the one MoreRowSelectedAction sets for ordinal 23.
        if (p0 == "YES_NO_LOG_OUT_REQUEST_KEY") {
            if (p1 == YesNoDialogState.Selection.YES) {
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.onLogOutConfirmed()
                }
            }
        } else if (p0 == "YES_NO_UNSYNCED_DATA_CONFIRMATION_REQUEST_KEY" && p1 == YesNoDialogState.Selection.YES) {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.onUnsyncedLogOutConfirmed()
            }
        }
        viewModel.yesNoDialogState = null
        viewModel.updateState()
    }
}
