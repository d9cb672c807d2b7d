/*
 * Shares the event through the same shareEvent call as ShareEventCallback, with no extra state
 * change or tracking.
 */
package com.fenvilin.android.screens.event.details

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShareEventFromMenuCallback(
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
        viewModel.shareEvent()
    }
}
