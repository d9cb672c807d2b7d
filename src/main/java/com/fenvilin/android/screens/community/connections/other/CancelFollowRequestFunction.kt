/*
 * Cancels the pending follow request for the connection in sheetState. It launches
 * onCancelFollowRequestClicked in viewModelScope on the IO dispatcher, and does nothing while
 * sheetState is null.
 */
package com.fenvilin.android.screens.community.connections.other

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class CancelFollowRequestFunction(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : () -> Unit {
    override fun invoke() {
        val receiver = this.receiver as CommunityOtherConnectionsViewModel
        receiver.sheetState?.also { actionInfo ->
            receiver.viewModelScope.launch(Dispatchers.IO) {
                receiver.onCancelFollowRequestClicked(actionInfo)
            }
        }
    }
}
