/*
 * Hides the map layout built by BuildLayoutCallback by nulling inviteState and republishing UI
 * state.
 */
package com.fenvilin.android.screens.event.details

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ClearInviteStateCallback(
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
            inviteState = null
            updateUiState()
        }
    }
}
