/*
 * No-argument callback bound to an EventSearchViewModel that clears its pending-search flag and
 * then recomputes the UI state.
 */
package com.fenvilin.android.screens.event.search

import kotlin.jvm.internal.FunctionReferenceImpl

internal class EventSearchViewModelResetAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
    override fun invoke() {
        val eventSearchViewModel = receiver as EventSearchViewModel
        eventSearchViewModel.searchPending = false
        // This runs after the flag is cleared, so the new UI state sees the cleared value.
        eventSearchViewModel.updateUiState()
    }
}
