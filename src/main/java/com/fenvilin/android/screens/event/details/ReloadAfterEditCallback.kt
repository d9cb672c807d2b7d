/*
 * Drops the edited event and publishes that state, then calls loadEventData. The cleared state is
 * published before the load begins.
 */
package com.fenvilin.android.screens.event.details

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ReloadAfterEditCallback(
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
