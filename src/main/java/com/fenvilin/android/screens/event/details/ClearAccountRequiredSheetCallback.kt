/*
 * Dismisses the account-required sheet that ParticipateSheetCallback opens by nulling
 * accountRequiredSheet and republishing UI state.
 */
package com.fenvilin.android.screens.event.details

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ClearAccountRequiredSheetCallback(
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
            accountRequiredSheet = null
            updateUiState()
        }
    }
}
