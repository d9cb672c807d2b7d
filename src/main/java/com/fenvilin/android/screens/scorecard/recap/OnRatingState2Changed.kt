package com.fenvilin.android.screens.scorecard.recap

import callbacks.ValueCallback
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.upgrade.UpgradeScreenState
import app.analytics.ViewRoundRatingInformation
import scorecard.recap.NavigateWithArgs
import app.scorecard.rating.FreeRatingAvailable
import app.scorecard.rating.ProRequired
import rating.RatingIdle
import rating.RatingRetry
import app.scorecard.rating.RatingState2
import tracking.trackEvent

internal class OnRatingState2Changed(
    private val receiver: WeltaZoViewModel,
) : ValueCallback<RatingState2> {
    override fun invoke(state: RatingState2) {
        // Follows OnRatingStateChanged for RatingState2: FreeRatingAvailable and RatingIdle open
        // the info, RatingRetry flags a refresh, ProRequired opens the upgrade screen.
        when (state) {
            is FreeRatingAvailable,
            RatingIdle,
            -> {
                receiver.showRoundRatingInfo = true
                receiver.updateState()
                trackEvent(receiver.analytics, ViewRoundRatingInformation)
            }
            RatingRetry -> {
                receiver.isRatingRefreshRequested = true
                receiver.updateState()
            }
            ProRequired -> {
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
