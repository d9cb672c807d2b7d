/*
 * Checks in with the value held in pendingPhone, which DivisionSelectedCallback fills in. When
 * pendingPhone is null, the call does nothing.
 */
package com.fenvilin.android.screens.event.details

import kotlin.jvm.internal.FunctionReferenceImpl

internal class CheckInWithPendingPhoneCallback(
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
        val viewModel = receiver as EventDetailsViewModel
        viewModel.pendingPhone?.let { viewModel.checkIn(it) }
    }
}
