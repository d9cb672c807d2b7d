/*
 * Adapts a no-argument callback onto EventDetailsViewModel, forwarding each call to its refresh
 * method through the cast bound receiver.
 */
package com.fenvilin.android.screens.event.details

import kotlin.jvm.internal.FunctionReferenceImpl

internal class EventDetailsAction14(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    () -> Unit {
    override fun invoke() = (receiver as EventDetailsViewModel).refresh()
}
