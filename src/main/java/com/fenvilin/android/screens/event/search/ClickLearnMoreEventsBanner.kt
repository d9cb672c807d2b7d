/*
 * Shows the events info banner, refreshes the search and marks the banner seen in the background.
 */
package com.fenvilin.android.screens.event.search

import Be.I_2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ClickLearnMoreEventsBanner (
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
        viewModel.showEventsInfoBanner = true
        viewModel.updateSearch()
        // viewModelScope ties the save to the view model's lifetime, and launch returns at once
        // with I_2.c as its context.
        viewModel.viewModelScope.launch(I_2.c) {
            viewModel.markEventsInfoBannerSeen()
        }
    }
}
