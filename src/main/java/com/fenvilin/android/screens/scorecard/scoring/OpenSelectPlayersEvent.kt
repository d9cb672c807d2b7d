/*
 * A callback that opens the select-players screen for an event scorecard, gated by the event's
 * selectPlayers feature flag. When the flag is DISABLED, it sets an error banner the same way
 * OpenEventScorecard does. Otherwise it gathers the scorecard and event ids, the event name, the
 * registration tokens and several scorecard feature values into the screen's Args and sends them
 * as a navigation event.
 */
package com.fenvilin.android.screens.scorecard.scoring

import com.fenvilin.android.navigation.Screens
import com.fenvilin.android.networking.api.events.models.EventScorecardFeatures.EventFeatureFlag
import com.fenvilin.android.ui.banners.LocalNotificationBannerState
import notifications.LocalNotificationBanner
import scoringevents.OpenSelectPlayersEvent as OpenSelectPlayersEventNavigation

private class OpenSelectPlayersEvent(private val fragment: ScoringFragment) : () -> Unit {

    override fun invoke() {
        val model = fragment.viewModel
        // The call returns quietly when there is no event state, before any flag check.
        val featureState = model.eventState ?: return
        val scorecardFeatures = featureState.scorecardFeatures
        if (scorecardFeatures.selectPlayers == EventFeatureFlag.DISABLED) {
            val bannerString = model.resourceProvider.context.getString(2131821608)
            model.bannerState =
                LocalNotificationBanner.create(
                    bannerString,
                    LocalNotificationBannerState.Type.ERROR
                )
            // The banner is redrawn and the screen refreshed only if bannerVisible is already
            // non-null; otherwise only bannerState changes.
            if (model.bannerVisible != null) {
                model.bannerVisible = model.createBanner()
                model.refresh()
            }
            return
        }
        val scorecardId = model.scoringDataHandler.scorecard.id
        // A missing event id or event name ends the call with nothing sent.
        val eventId = model.scoringDataHandler.scorecard.eventId ?: return
        val eventName = model.scoringDataHandler.scorecard.eventName ?: return
        val registration = featureState.registration
        // The sixth argument is true when the scorecard already has an event entry, and
        // hasEventPlayers is taken from the data handler rather than from the feature flags.
        model.events.send(
            OpenSelectPlayersEventNavigation(
                Screens.Scorecard.SelectPlayersEvent.Args(
                    scorecardId,
                    eventId,
                    eventName,
                    registration.registrationToken,
                    registration.existingRegistrationToken,
                    model.scoringDataHandler.scorecard.eventEntry != null,
                    scorecardFeatures.showStats,
                    scorecardFeatures.stats,
                    scorecardFeatures.shotTracking,
                    model.scoringDataHandler.hasEventPlayers(),
                    scorecardFeatures.roundNumber
                )
            )
        )
    }
}
