/*
 * Starts the view model's find-profile handling as a coroutine on the IO dispatcher in
 * viewModelScope and returns to the caller at once.
 */
package com.fenvilin.android.screens.community.connections.me

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class FindProfileAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : () -> Unit, FunctionReferenceImpl(arity, receiver, owner, name, signature, flags) {
    override operator fun invoke() {
        with(this.receiver as CommunityConnectionsViewModel) {
            // Each invoke launches a separate coroutine; repeated taps are not merged here.
            viewModelScope.launch(Dispatchers.IO) { onFindProfileClicked() }
        }
    }
}
