/*
 * Forwards a pull-to-refresh to the view model's onPullToRefresh in viewModelScope on the IO
 * dispatcher. The call returns at once, and the work is cancelled along with that scope.
 */
package com.fenvilin.android.screens.community.connections.other

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class PullToRefreshFunction(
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
                onPullToRefresh()
            }
        }
    }
}
