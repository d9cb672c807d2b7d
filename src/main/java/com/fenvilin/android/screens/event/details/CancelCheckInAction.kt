/*
 * Adapts a one-string callback onto EventDetailsViewModel: it marks loading, pushes UI state, then
 * cancels the check-in for that string off the main thread.
 */
package com.fenvilin.android.screens.event.details

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CancelCheckInAction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    (String) -> Any? {
    override fun invoke(p1: String): Unit = (receiver as EventDetailsViewModel).run {
        isLoading = true
        updateUiState()
        // Loading is shown before this IO-dispatcher call begins.
        viewModelScope.launch(appDispatcher.io) {
            cancelCheckIn(p1)
        }
    }
}
