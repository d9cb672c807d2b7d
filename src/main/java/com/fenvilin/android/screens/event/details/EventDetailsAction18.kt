/*
 * Sends an OpenRegistration effect with the event's externalUrl, the same field the map action
 * uses, when the callback fires.
 */
package com.fenvilin.android.screens.event.details

import eventeffects.OpenRegistration
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EventDetailsAction18(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    () -> Unit {
    override fun invoke(): Unit = (receiver as EventDetailsViewModel).run {
        // Skipped when the event or its URL is null.
        event?.externalUrl?.let { effects.send(OpenRegistration(it)) }
    }
}
