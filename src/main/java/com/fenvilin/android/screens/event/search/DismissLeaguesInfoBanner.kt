/*
 * Records the leagues info banner as seen in a coroutine; its body matches
 * ClickLearnMoreLeaguesBanner, changing no flag and running no search.
 */
package com.fenvilin.android.screens.event.search

import Be.I_2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DismissLeaguesInfoBanner(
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
        // Runs in viewModelScope with I_2.c as its context and returns at once.
        viewModel.viewModelScope.launch(I_2.c) {
            viewModel.markLeaguesInfoBannerSeen()
        }
    }
}
