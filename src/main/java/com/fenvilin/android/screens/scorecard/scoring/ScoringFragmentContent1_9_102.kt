/*
 * Posts a SourceUpgradeEvent whose source is fixed to the map-my-round sheet, so this callback
 * takes no arguments and the caller cannot choose the source.
 */
package com.fenvilin.android.screens.scorecard.scoring

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import events.SourceUpgradeEvent

internal class ScoringFragmentContent1_9_102(
    private val fragment: ScoringFragment,
) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.navigationEvents.post(
            SourceUpgradeEvent(
                MixpanelEventSource.MAP_MY_ROUND_SHEET,
            ),
        )
    }
}
