/*
 * Handles a RatingState value according to its kind, where each branch either changes flags on the
 * receiver or dispatches navigation. Available, loading and failed ratings all set
 * showRoundRatingInfo, publish state and log the information view. A refresh sets
 * isRatingRefreshRequested and publishes state. An upgrade request dispatches navigation to the
 * upgrade screen that highlights ratings, through eventDispatcher instead of navigationEvents.
 */
package com.fenvilin.android.screens.scorecard.recap

import callbacks.ValueCallback
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.upgrade.UpgradeScreenState
import app.analytics.ViewRoundRatingInformation
import scorecard.recap.NavigateWithArgs
import app.scorecard.rating.AvailableRating
import rating.RatingFailure
import rating.RatingLoading
import rating.RatingRefresh
import app.scorecard.rating.RatingState
import rating.RatingUpgradeRequest
import tracking.trackEvent

internal class OnRatingStateChanged(
    private val receiver: WeltaZoViewModel,
) : ValueCallback<RatingState> {
    override fun invoke(state: RatingState) {
        when (state) {
            is AvailableRating,
            RatingLoading,
            RatingFailure,
            -> {
                // The flag is set before updateState so the published state shows the info, and
                // tracking then goes through analytics rather than mixpanelAnalytics.
                receiver.showRoundRatingInfo = true
                receiver.updateState()
                trackEvent(receiver.analytics, ViewRoundRatingInformation)
            }
            RatingRefresh -> {
                receiver.isRatingRefreshRequested = true
                receiver.updateState()
            }
            RatingUpgradeRequest -> {
                receiver.eventDispatcher.dispatch(
                    NavigateWithArgs(
                        ComposeScreens.Upgrade(
                            UpgradeScreenState.FeatureHighlight.Ratings,
                            MixpanelEventSource.ROUND_RATING,
                        ),
                    ),
                )
            }
        }
    }
}
