/*
 * Submits the full name entered as p1. It closes the login prompt, shows the check-in busy state,
 * and runs onUpdateFullNameClicked on the IO dispatcher.
 */
package com.fenvilin.android.screens.event.details

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl

internal class UpdateFullNameCallback(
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
        val viewModel = (receiver as EventDetailsViewModel)
        viewModel.isLoginRequired = false
        // Each change is published on its own, so the screen first drops the prompt and then shows
        // the checking-in state.
        viewModel.updateUiState()
        viewModel.isCheckingIn = true
        viewModel.updateUiState()
        viewModel.viewModelScope.launch(viewModel.dispatchers.io) { viewModel.onUpdateFullNameClicked(p1) }
    }
}
