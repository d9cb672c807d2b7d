/*
 * Drops the edited event and publishes that cleared state, then calls loadEventData so the event
 * is loaded again. The cleared state is published before loading starts.
 */
package com.fenvilin.android.screens.event.details

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ClearEditedEventAndReloadCallback(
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
        (receiver as EventDetailsViewModel).apply {
            editedEvent = null
            updateUiState()
            loadEventData()
        }
    }
}
