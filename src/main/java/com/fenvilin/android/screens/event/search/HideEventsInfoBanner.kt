/*
 * Hides the events info banner on the bound view model and refreshes the search; unlike the
 * dismiss handler, it records nothing as seen.
 */
package com.fenvilin.android.screens.event.search

import kotlin.jvm.internal.FunctionReferenceImpl

internal class HideEventsInfoBanner(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : Function0<Unit>, FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
) {
    override fun invoke() {
        val viewModel = super.receiver as EventSearchViewModel
        viewModel.showEventsInfoBanner = false
        viewModel.updateSearch()
    }
}
