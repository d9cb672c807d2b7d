/*
 * Bound no-argument callback that calls reload on the view model and returns Unit. It changes no
 * fields itself.
 */
package com.fenvilin.android.screens.event.details

import kotlin.jvm.internal.FunctionReferenceImpl

internal class EventDetailsAction39(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) :
    FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    Function0<Any> {
    override fun invoke(): Any {
        (receiver as EventDetailsViewModel).reload()
        return Unit
    }

}
