/*
 * Closes the event dialog on the bound EventSearchViewModel and refreshes the search.
 */
package com.fenvilin.android.screens.event.search

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ClearEventDialog(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : Function0<Unit>, FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
) {
    override fun invoke() {
        // super.receiver is the bound object, and this cast throws ClassCastException if it is not
        // an EventSearchViewModel.
        val viewModel = super.receiver as EventSearchViewModel
        viewModel.hideDialogs()
        viewModel.eventDialogData = null
        viewModel.updateSearch()
    }
}
