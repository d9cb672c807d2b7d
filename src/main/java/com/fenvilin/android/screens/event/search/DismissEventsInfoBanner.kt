/*
 * Records the events info banner as seen in a coroutine, without touching the banner flag or the
 * search.
 */
package com.fenvilin.android.screens.event.search

import Be.I_2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DismissEventsInfoBanner(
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
        // Runs in viewModelScope with I_2.c as its context, so invoke returns before the call
        // finishes.
        viewModel.viewModelScope.launch(I_2.c) {
            viewModel.markEventsInfoBannerSeen()
        }
    }
}
