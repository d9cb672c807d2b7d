/*
 * Accepts a follow request for the profile id it is given. It is a one-argument function bound to
 * a CommunityConnectionsViewModel held as its receiver, and it hands the id to that view model
 * without blocking the caller.
 */
package com.fenvilin.android.screens.community.connections.me

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class AcceptFollowRequestCallback(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : (String) -> Unit, FunctionReferenceImpl(arity, receiver, owner, name, signature, flags) {
    override operator fun invoke(p1: String) {
        (this.receiver as CommunityConnectionsViewModel).let { viewModel ->
            val profileId = p1
            // invoke returns at once; the accept runs on the IO dispatcher inside viewModelScope,
            // so it is cancelled if that scope ends first.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.onAcceptFollowRequestClicked(profileId)
            }
        }
    }
}
