/*
 * Bound no-argument callback on the event details view model: it opens pendingUrl through openUrl
 * and returns Unit.
 */
package com.fenvilin.android.screens.event.details

import kotlin.jvm.internal.FunctionReferenceImpl

internal class EventDetailsAction31(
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
        val viewModel = receiver as EventDetailsViewModel
        val url = viewModel.pendingUrl
        // When pendingUrl is null, the call does nothing and no URL is opened.
        if (url != null) {
            viewModel.openUrl(url)
        }
        return Unit
    }

}
