/*
 * Confirms removal of the connection saved in pendingEvent by launching removeConnection on the IO
 * dispatcher; without a saved profile it does nothing.
 */
package com.fenvilin.android.screens.community.connections.me

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class RemoveConnectionConfirmAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : () -> Unit, FunctionReferenceImpl(arity, receiver, owner, name, signature, flags) {
    override operator fun invoke() {
        with(this.receiver as CommunityConnectionsViewModel) {
            // RemoveConnectionSheetCallback sets pendingEvent when the sheet opens, and the value
            // captured here is the one removed, even if the field changes later.
            pendingEvent?.let { event ->
                viewModelScope.launch(Dispatchers.IO) { removeConnection(event) }
            }
        }
    }
}
