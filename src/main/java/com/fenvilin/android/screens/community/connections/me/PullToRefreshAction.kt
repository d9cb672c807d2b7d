/*
 * Forwards a pull-to-refresh gesture to the view model, running onPullToRefresh on the IO
 * dispatcher inside viewModelScope.
 */
package com.fenvilin.android.screens.community.connections.me

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class PullToRefreshAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : () -> Unit, FunctionReferenceImpl(arity, receiver, owner, name, signature, flags) {
    override operator fun invoke() {
        with(this.receiver as CommunityConnectionsViewModel) {
            // invoke returns as soon as the coroutine is launched, so the refresh may still be
            // running when the gesture handler finishes.
            viewModelScope.launch(Dispatchers.IO) { onPullToRefresh() }
        }
    }
}
