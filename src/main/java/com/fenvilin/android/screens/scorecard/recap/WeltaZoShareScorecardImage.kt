/*
 * Handles a scorecard image share. It gathers scorecard, layout, PDGA and player data from the
 * view model's scoring data handler and sends a SCORECARD_IMAGE_SHARED Mixpanel event with first,
 * last and lifetime user properties. Only after that does it launch shareScorecardImage in
 * viewModelScope on the I_2.c context.
 */
package com.fenvilin.android.screens.scorecard.recap

import Be.I_2
import analytics.BooleanProperty
import analytics.DateProperty
import analytics.IntProperty
import analytics.MixpanelEvent
import androidx.lifecycle.viewModelScope
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.utils.ext.isHashed
import kotlinx.coroutines.launch
import java.util.Date

// Tracks the image share in analytics, then starts the share in the view model's scope.
class WeltaZoShareScorecardImage(private val viewModel: WeltaZoViewModel) :
    Function0<Unit> {
    override fun invoke() {
        val scorecard = viewModel.scoringDataHandler.scorecard()
        // Counts shots across all entries. For example, entries with 18 and 20 shots give 38, and
        // no entries give 0.
        val totalShots = viewModel.scoringDataHandler.entries().sumOf { it.shots().size }
        val courseLayout = viewModel.scoringDataHandler.courseLayout()
        val pdgaBadge = viewModel.scoringDataHandler.pdgaBadge()
        val pdgaSanctioned = viewModel.scoringDataHandler.pdgaSanctioned()
        // Stays null when no entry is a summary.
        val playerSummary = viewModel.scoringDataHandler.entries().firstOrNull { it.isSummary() }
        val anyPlayerHasPin = viewModel.scoringDataHandler.entries().any { it.hasPin() }
        val pdgaNumberHashed = viewModel.scoringDataHandler.scorecard().pdgaNumber().isHashed()
        val isInEvent = viewModel.scoringDataHandler.isInEvent()
        viewModel.mixpanelAnalytics.track(
            MixpanelEvent.SCORECARD_IMAGE_SHARED,
            MixpanelAnalytics.scorecardProperties(
                scorecard, totalShots, courseLayout, pdgaBadge, pdgaSanctioned,
                playerSummary, anyPlayerHasPin, isInEvent, false
            ) + BooleanProperty(pdgaNumberHashed, 13)
        )
        // setOnce keeps the earliest date on later shares, while the set call below replaces the
        // date on every share.
        viewModel.mixpanelAnalytics.setOnce(
            DateProperty(
                Date(), "First Scorecard Image Shared"
            )
        )
        viewModel.mixpanelAnalytics.set(
            DateProperty(
                Date(), "Last Scorecard Image Shared"
            )
        )
        viewModel.mixpanelAnalytics.increment(IntProperty(1, "Lifetime Scorecard Images Shared"))
        // The share runs asynchronously after all tracking has been sent, so the analytics are
        // recorded even if the share later fails. The launched work is cancelled when
        // viewModelScope is cancelled.
        viewModel.viewModelScope.launch(
            I_2.c
        ) {
            viewModel.shareScorecardImage()
        }
    }
}
