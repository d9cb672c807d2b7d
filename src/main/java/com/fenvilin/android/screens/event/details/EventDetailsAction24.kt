/*
 * Adapts an Int callback onto EventDetailsViewModel, passing the value straight to selectPage with
 * no range check at this point.
 */
package com.fenvilin.android.screens.event.details

import kotlin.jvm.internal.FunctionReferenceImpl

internal class EventDetailsAction24(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    (Int) -> Unit {
    override fun invoke(p1: Int) = (receiver as EventDetailsViewModel).selectPage(p1)
}
