/*
 * Unfollows the profile that FollowButtonClickedCallback saved in pendingEvent, launching
 * onUnfollowClicked on the IO dispatcher.
 */
package com.fenvilin.android.screens.community.connections.me

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class UnfollowClickedAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : () -> Unit, FunctionReferenceImpl(arity, receiver, owner, name, signature, flags) {
    /**
     * A null pendingEvent, as after DismissHeaderAction, makes this call do nothing; pendingEvent
     * itself is not cleared here.
     */
    override operator fun invoke() {
        (this.receiver as CommunityConnectionsViewModel).let { viewModel ->
            viewModel.pendingEvent?.let { event ->
                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.onUnfollowClicked(event) }
            }
        }
    }
}
