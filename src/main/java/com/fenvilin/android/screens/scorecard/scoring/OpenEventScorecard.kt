/*
 * A callback that opens an event's scorecard, or sets an error banner instead when the event's
 * viewScorecard feature flag is DISABLED. It reads the event state and scorecard data from the
 * fragment's view model. It then either updates bannerState or sends an OpenEventScorecard
 * navigation event that carries the event name, scorecard id and event id.
 */
package com.fenvilin.android.screens.scorecard.scoring

import com.fenvilin.android.networking.api.events.models.EventScorecardFeatures.EventFeatureFlag
import com.fenvilin.android.ui.banners.LocalNotificationBannerState
import notifications.LocalNotificationBanner
import scoringevents.OpenEventScorecard as OpenEventScorecardNavigation

private class OpenEventScorecard(private val fragment: ScoringFragment) : () -> Unit {

    override fun invoke() {
        val model = fragment.viewModel
        // Without event state there is no feature flag to check, so the call ends with no banner
        // and no navigation.
        val featureState = model.eventState ?: return
        val scorecardFeatures = featureState.scorecardFeatures
        if (scorecardFeatures.viewScorecard == EventFeatureFlag.DISABLED) {
            val bannerString = model.resourceProvider.context.getString(2131821608)
            model.bannerState =
                LocalNotificationBanner.create(
                    bannerString,
                    LocalNotificationBannerState.Type.ERROR
                )
            // bannerState is replaced every time, but the banner is rebuilt and the screen
            // refreshed only when bannerVisible is already non-null.
            if (model.bannerVisible != null) {
                model.bannerVisible = model.createBanner()
                model.refresh()
            }
            return
        }
        // A missing event name or event id drops the navigation without any feedback.
        val eventName = model.scoringDataHandler.scorecard.eventName ?: return
        val scorecardId = model.scoringDataHandler.scorecard.id
        val eventId = model.scoringDataHandler.scorecard.eventId ?: return
        model.events.send(OpenEventScorecardNavigation(eventName, scorecardId, eventId))
    }
}
