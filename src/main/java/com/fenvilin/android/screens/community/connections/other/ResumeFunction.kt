/*
 * Runs the view model's onResume in viewModelScope on the IO dispatcher. Each call starts its own
 * coroutine, independent of earlier ones.
 */
package com.fenvilin.android.screens.community.connections.other

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ResumeFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {

    override fun invoke() {
        (this.receiver as CommunityOtherConnectionsViewModel).run {
            viewModelScope.launch(Dispatchers.IO) {
                onResume()
            }
    }
 }
}
