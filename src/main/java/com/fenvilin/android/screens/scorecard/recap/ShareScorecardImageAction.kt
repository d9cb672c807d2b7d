/*
 * Tracks a scorecard-image share in Mixpanel, then starts the image share work on Dispatchers.IO.
 * Scorecard, player, hole and score data from the scoring data handler are gathered into the
 * standard scorecard properties, a shared-tourney flag is added, and the event is sent. The first,
 * last and lifetime share user properties are then updated, and only after all of that is
 * shareScorecardImageCoroutine launched.
 */
package com.fenvilin.android.screens.scorecard.recap

import analytics.PropertyValue
import app.analytics.ShareScorecardImage
import analytics.UserProperty
import androidx.lifecycle.viewModelScope
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import textutils.isNotNullOrEmpty

class ShareScorecardImageAction(private val vm: WeltaZoViewModel) : () -> Unit {
    override fun invoke() {
        val mixpanelAnalytics = vm.analyticsTracker as MixpanelAnalytics
        val scoringDataHandler = vm.scoringDataHandler
        val scorecard = scoringDataHandler.getScorecard()
        // Counts players across all entries, so entries with 1, 2 and 1 players give a count of 4.
        val playerCount = scoringDataHandler.getScorecardEntryDataWrappers().sumOf { it.getPlayers().size }
        val courseLayoutWrapper = scoringDataHandler.getCourseLayoutDataWrapper()
        val holeCount = scoringDataHandler.getHoleCount()
        val maxScore = scoringDataHandler.getMaxEntryValue()
        // This is null when no entry is active, and that null is passed on to scorecardProperties.
        val activeEntryWrapper = scoringDataHandler.getScorecardEntryDataWrappers().firstOrNull { it.isActive() }
        // True as soon as any single entry holds more than one player.
        val isDoubles = scoringDataHandler.getScorecardEntryDataWrappers().any { it.hasMultiplePlayers() }
        // A tour name that is null or empty counts as not a shared tournament.
        val isSharedTourney = scoringDataHandler.getScorecard().tourName.isNotNullOrEmpty()
        val hasInputValues = scoringDataHandler.hasAnyNonZeroScore()
        val scorecardCourseFields = MixpanelAnalytics.scorecardProperties(
            scorecard,
            playerCount,
            courseLayoutWrapper,
            holeCount,
            maxScore,
            activeEntryWrapper,
            isDoubles,
            hasInputValues,
            false
        )
        // The shared-tourney flag is appended after the scorecard fields, not included in them.
        val properties = scorecardCourseFields + PropertyValue(isSharedTourney, 21)

        mixpanelAnalytics.trackScorecardImage(ShareScorecardImage, properties)

        // Each of these calls makes its own Date, stamped at the moment of this tap.
        val firstShared = UserProperty(Date(), "First Scorecard Image Shared")
        mixpanelAnalytics.trackFirstShare(firstShared)
        val lastShared = UserProperty(Date(), "Last Scorecard Image Shared")
        mixpanelAnalytics.trackLastShare(lastShared)
        // Passes the constant 1 on every share rather than a running total.
        val lifetimeInfo = UserProperty(1, "Lifetime Scorecard Images Shared")
        mixpanelAnalytics.trackLifetimeCount(lifetimeInfo)

        // All tracking above runs synchronously on the calling thread, before the share work is
        // launched.
        vm.viewModelScope.launch(Dispatchers.IO) {
            shareScorecardImageCoroutine(vm)
        }
    }
}
