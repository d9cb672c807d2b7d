/*
 * Closes the sheet built by AdminActionsLoadedCallback by nulling customerInfo, then republishes
 * UI state so the screen drops it.
 */
package com.fenvilin.android.screens.event.details

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ClearCustomerInfoCallback(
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
            customerInfo = null
            updateUiState()
        }
    }
}
