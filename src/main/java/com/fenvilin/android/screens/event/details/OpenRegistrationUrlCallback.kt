/*
 * Opens the listing's registration in the external browser, sending the registration's description
 * field as the address. Nothing is sent when there is no listing or no registration.
 */
package com.fenvilin.android.screens.event.details

import app.eventdetails2.ToExternalBrowser
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OpenRegistrationUrlCallback(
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
        viewModel.eventListing?.registration?.let { viewModel.scorecardChannel.send(ToExternalBrowser(it.description)) }
    }
}
