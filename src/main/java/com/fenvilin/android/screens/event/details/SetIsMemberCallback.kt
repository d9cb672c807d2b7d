/*
 * Marks the user as a member and publishes that state, then calls loadEventData so the event loads
 * again with the flag set.
 */
package com.fenvilin.android.screens.event.details

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SetIsMemberCallback(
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
            isMember = true
            updateUiState()
            loadEventData()
        }
    }
}
