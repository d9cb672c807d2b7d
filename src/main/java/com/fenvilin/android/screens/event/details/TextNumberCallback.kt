/*
 * Asks the screen to text the event's contact phone by sending TextNumber on eventChannel. With no
 * listing or phone, nothing is sent.
 */
package com.fenvilin.android.screens.event.details

import app.eventdetails2.TextNumber
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TextNumberCallback(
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
        viewModel.eventListing?.contactPhone?.let { viewModel.eventChannel.send(TextNumber(it)) }
    }
}
