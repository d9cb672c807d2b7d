/*
 * Looks up a division by id in the loaded event and sends OpenDivisionPicker with that division's
 * url.
 */
package com.fenvilin.android.screens.event.details

import eventeffects.OpenDivisionPicker
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EventDetailsAction19(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    (String) -> Unit {
    override fun invoke(p1: String): Unit = (receiver as EventDetailsViewModel).run {
        // No effect if the id matches no division or the match has no url.
        event?.divisions?.find { it.id == p1 }?.let {
            it.url?.let { url -> effects.send(OpenDivisionPicker(url)) }
        }
    }
}
