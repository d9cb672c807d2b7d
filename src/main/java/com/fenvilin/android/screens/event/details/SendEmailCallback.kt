/*
 * Asks the screen to write to the event's contact email by sending SendEmail on eventChannel. A
 * missing listing or email sends nothing.
 */
package com.fenvilin.android.screens.event.details

import app.eventdetails2.SendEmail
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SendEmailCallback(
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
        viewModel.eventListing?.contactEmail?.let { viewModel.eventChannel.send(SendEmail(it)) }
    }
}
