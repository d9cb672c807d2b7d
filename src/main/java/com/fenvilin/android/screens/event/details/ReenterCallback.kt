/*
 * Re-enters the event. isCheckingIn is set and published first so the busy state shows
 * immediately, then onReenterClicked runs in viewModelScope on the IO dispatcher.
 */
package com.fenvilin.android.screens.event.details

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ReenterCallback(
    arity: Int, boundReceiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(
    arity,
    boundReceiver,
    owner,
    name,
    signature,
    flags
), () -> Unit {
    override fun invoke() {
        val viewModel = receiver as EventDetailsViewModel
        viewModel.apply {
            isCheckingIn = true
            updateUiState()
        }
        viewModel.viewModelScope.launch(viewModel.dispatchers.io) { viewModel.onReenterClicked() }
    }
}
