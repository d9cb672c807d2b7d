/*
 * Sends a NavigateToRoundsBanner event through the view model's events, passing
 * SEE_ALL_ROUNDS_BANNER as the MixpanelEventSource the event carries.
 */
package com.fenvilin.android.screens.home

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import homenavigation.NavigateToRoundsBanner

internal class HomeFragmentOnCreateLambda24(val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.events.send(NavigateToRoundsBanner(MixpanelEventSource.SEE_ALL_ROUNDS_BANNER))
    }
}
