/*
 * Passes a screen resume to the view model, running onResume in a coroutine on the IO dispatcher
 * within viewModelScope.
 */
package com.fenvilin.android.screens.community.connections.me

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ResumeAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : () -> Unit, FunctionReferenceImpl(arity, receiver, owner, name, signature, flags) {
    override operator fun invoke() {
        with(this.receiver as CommunityConnectionsViewModel) {
            // Every invoke launches a fresh coroutine, so each resume starts its own onResume run.
            viewModelScope.launch(Dispatchers.IO) { onResume() }
        }
    }
}
