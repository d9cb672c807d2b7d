/*
 * Opens a fixed address in the in-app browser by sending ToInternalBrowser on scorecardChannel.
 * The address does not depend on the listing.
 */
package com.fenvilin.android.screens.event.details

import app.eventdetails2.ToInternalBrowser
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OpenInternalBrowserCallback(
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
        (receiver as EventDetailsViewModel).scorecardChannel.send(ToInternalBrowser("https://go.example/GjupU7v"))
    }
}
