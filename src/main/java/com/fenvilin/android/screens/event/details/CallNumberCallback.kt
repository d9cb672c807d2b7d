/*
 * Asks the screen to call the event's contact phone by sending a CallNumber event on eventChannel.
 * If the listing or its phone is null, nothing is sent.
 */
package com.fenvilin.android.screens.event.details

import app.eventdetails2.CallNumber
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CallNumberCallback(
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
        viewModel.eventListing?.contactPhone?.let { viewModel.eventChannel.send(CallNumber(it)) }
    }
}
