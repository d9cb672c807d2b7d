/*
 * Opens live scoring for one round. It adds the round as a query parameter to the event's live
 * scoring URL and navigates to a WebPage destination.
 */
package com.fenvilin.android.screens.event.details

import destinations.WebPage
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EventDetailsAction7(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) :
    FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    Function1<Int, Any> {
    override fun invoke(round: Int): Any {
        val viewModel = receiver as EventDetailsViewModel
        // If event, liveScoring or url is null, nothing happens.
        val url = viewModel.event?.liveScoring?.url
        if (url != null) {
            // For example, url "scores" and round 3 give "scores?round=3".
            viewModel.navigation.navigate(WebPage(url + "?round=" + round))
        }
        return Unit
    }

}
