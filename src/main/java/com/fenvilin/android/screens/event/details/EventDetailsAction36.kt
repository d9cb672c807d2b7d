/*
 * Submits a new full name. It closes the full-name dialog, turns on the loading flag and starts
 * the update on the view model's IO dispatcher. The launched block receives the view model and the
 * entered name.
 */
package com.fenvilin.android.screens.event.details

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EventDetailsAction36(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) :
    FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    Function1<String, Any> {
    fun onUpdateFullNameClicked(fullName: String) {
        val viewModel = receiver as EventDetailsViewModel
        // Each field change has its own updateState, so the dialog is closed in one published
        // state before loading begins in the next.
        viewModel.showFullNameDialog = false
        viewModel.updateState()
        // isLoading is already true when the background work is launched.
        viewModel.isLoading = true
        viewModel.updateState()
        // Nothing here resets isLoading, so this method leaves it true.
        viewModel.viewModelScope.launch(
            viewModel.dispatchers.io,
            block = `EventDetailsViewModel$onUpdateFullNameClicked$1`(viewModel, fullName, null)
                as suspend CoroutineScope.() -> Unit
        )
    }

    override fun invoke(fullName: String): Any {
        onUpdateFullNameClicked(fullName)
        return Unit
    }
}
