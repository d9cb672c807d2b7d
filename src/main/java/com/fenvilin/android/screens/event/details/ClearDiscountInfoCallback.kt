/*
 * Nulls discountInfo and republishes UI state. The field change alone is not shown until
 * updateUiState runs.
 */
package com.fenvilin.android.screens.event.details

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ClearDiscountInfoCallback(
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
            discountInfo = null
            updateUiState()
        }
    }
}
