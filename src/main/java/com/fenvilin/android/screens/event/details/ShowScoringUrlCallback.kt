/*
 * Opens the listing's scoring URL in the external browser and records an event details view.
 */
package com.fenvilin.android.screens.event.details

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import app.eventdetails2.ToExternalBrowser
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowScoringUrlCallback(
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
        viewModel.eventListing?.scoring?.scoringUrl?.let {
            viewModel.scorecardChannel.send(ToExternalBrowser(it))
        }
        // This call is outside the null checks, so it runs even when there is no listing or
        // scoring URL and nothing is opened.
        viewModel.mixpanelAnalytics.trackEventDetailsView(MixpanelEventSource.EVENT_DETAILS_PAGE)
    }
}
