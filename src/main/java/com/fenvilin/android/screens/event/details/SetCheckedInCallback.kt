/*
 * Marks the user as checked in and republishes UI state. ClearCheckedInCallback and
 * LeagueActionCallback reset the same flag.
 */
package com.fenvilin.android.screens.event.details

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SetCheckedInCallback(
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
            isCheckedIn = true
            updateUiState()
        }
    }
}
