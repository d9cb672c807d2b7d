/*
 * Stores the selected string p1 in pendingPhone, then rebuilds the division options in reservation
 * from all, passing p1 and a null last argument. CheckInWithPendingPhoneCallback later checks in
 * with the stored value.
 */
package com.fenvilin.android.screens.event.details

import divisions.buildDivisionOptions
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DivisionSelectedCallback(
    arity: Int, boundReceiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(
    arity,
    boundReceiver,
    owner,
    name,
    signature,
    flags
), (String) -> Unit {
    override fun invoke(p1: String) {
        (receiver as EventDetailsViewModel).apply {
            pendingPhone = p1
            reservation = buildDivisionOptions(contextWrapper.context, all, p1, null)
            // Publishes the stored value and the new options together.
            updateUiState()
        }
    }
}
