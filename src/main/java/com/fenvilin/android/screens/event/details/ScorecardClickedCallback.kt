/*
 * Forwards the tapped integer p1, unchanged, to onScorecardClicked on the bound view model.
 */
package com.fenvilin.android.screens.event.details

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ScorecardClickedCallback(
    arity: Int, boundReceiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(
    arity,
    boundReceiver,
    owner,
    name,
    signature,
    flags
), (Int) -> Unit {
    override fun invoke(p1: Int) {
        (receiver as EventDetailsViewModel).onScorecardClicked(p1)
    }
}
