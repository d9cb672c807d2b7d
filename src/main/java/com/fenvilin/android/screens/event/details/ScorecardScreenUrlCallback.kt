/*
 * Opens the listing's scoring page for one round in the in-app browser, appending the round as a
 * query parameter. For example, ".../scores" with round 2 becomes ".../scores?round=2".
 */
package com.fenvilin.android.screens.event.details

import app.eventdetails2.ToInternalBrowser
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ScorecardScreenUrlCallback(
    arity: Int, boundReceiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(
    arity,
    boundReceiver,
    owner,
    name,
    signature,
    flags
), (Int) -> Unit {
    override fun invoke(round: Int) {
        val viewModel = (receiver as EventDetailsViewModel)
        // Without a listing, scoring or scoring URL, nothing is sent.
        viewModel.eventListing?.scoring?.scoringUrl?.let {
            viewModel.scorecardChannel.send(ToInternalBrowser("$it?round=$round"))
        }
    }
}
