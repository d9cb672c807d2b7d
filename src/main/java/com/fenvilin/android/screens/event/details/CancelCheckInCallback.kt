/*
 * Cancels a check-in by passing the string p1 through to onCancelCheckInClicked, which runs in the
 * background.
 */
package com.fenvilin.android.screens.event.details

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CancelCheckInCallback(
    arity: Int, boundReceiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(
    arity,
    boundReceiver,
    owner,
    name,
    signature,
    flags
), (String) -> Unit {
    override fun invoke(p1: String) {
        // isCheckingIn is set and published before the coroutine starts, so the busy state shows
        // at once rather than after the background work begins.
        val viewModel = (receiver as EventDetailsViewModel).apply {
            isCheckingIn = true
            updateUiState()
        }
        // The cancellation runs on the view model's IO dispatcher inside viewModelScope, so it
        // stops if the view model is cleared.
        viewModel.viewModelScope.launch(viewModel.dispatchers.io) { viewModel.onCancelCheckInClicked(p1) }
    }
}
