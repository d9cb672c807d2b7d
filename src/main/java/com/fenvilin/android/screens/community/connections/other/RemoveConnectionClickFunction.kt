/*
 * Confirms removal from the remove-connection sheet. When sheetState holds a connection, it
 * launches onRemoveConnectionClicked for it on the IO dispatcher; otherwise it does nothing.
 */
package com.fenvilin.android.screens.community.connections.other

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class RemoveConnectionClickFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {

    override fun invoke() {
        val receiver = this.receiver as CommunityOtherConnectionsViewModel
        // Neither sheetState nor removeConnectionSheetState is cleared here.
        receiver.sheetState?.also { connectionInfo ->
            receiver.viewModelScope.launch(Dispatchers.IO) {
                receiver.onRemoveConnectionClicked(connectionInfo)
            }
        }
    }
}
