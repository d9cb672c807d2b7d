/*
 * Maps a tap on a scorecard-limit upgrade item to a navigation event. CREATE_ROUND sends
 * NavigateToCreateScorecard with ROUNDS_CREATE_SCORECARD as its source.
 */
package com.fenvilin.android.screens.home

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.ui.upgrade.ScorecardLimitUpgradeListItemState.Type
import homenavigation.NavigateToCreateScorecard
import homenavigation.NavigateToUpgrade

internal class HomeFragmentOnCreateLambda31(val fragment: HomeFragment) : (Type) -> Unit {
    override fun invoke(type: Type) {
        val viewModel = fragment.viewModel
        val events = viewModel.events
        when (type) {
            Type.CREATE_ROUND -> {
                events.send(NavigateToCreateScorecard(MixpanelEventSource.ROUNDS_CREATE_SCORECARD))
            }
            // UPGRADE and UPGRADE_BOTTOM_SHEET are not told apart here; both send
            // NavigateToUpgrade built with its default arguments.
            Type.UPGRADE, Type.UPGRADE_BOTTOM_SHEET -> {
                events.send(NavigateToUpgrade())
            }
        }
    }
}
