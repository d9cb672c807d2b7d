/*
 * Re-enters the event: sets isLoading, publishes state, then runs reenter on the IO dispatcher in
 * the view-model scope.
 */
package com.fenvilin.android.screens.event.details

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EventDetailsAction28(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    () -> Unit {
    override fun invoke(): Unit = (receiver as EventDetailsViewModel).run {
        isLoading = true
        updateState()
        // The coroutine is cancelled along with the view model; loading shows before it starts.
        viewModelScope.launch(dispatchers.io) {
            reenter()
        }
    }
}
