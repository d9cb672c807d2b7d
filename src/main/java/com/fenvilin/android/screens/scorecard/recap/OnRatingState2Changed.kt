/*
 * Handles a RatingState2 value according to its type. A free rating sets showPromo and emits UI
 * state, then logs the information view through mixpanelAnalytics. A state that needs Pro only
 * sends navigation to the upgrade screen that highlights ratings.
 */
package com.fenvilin.android.screens.scorecard.recap

import kotlin.jvm.functions.Function1
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.upgrade.UpgradeScreenState
import app.analytics.ViewRoundRatingInformation
import scorecard.recap.NavigateWithArgs
import app.scorecard.rating.FreeRatingAvailable
import app.scorecard.rating.ProRequired
import app.scorecard.rating.RatingState2
import tracking.trackEvent

internal class OnRatingState2Changed(
    private val receiver: WeltaZoViewModel,
) : Function1<RatingState2, Unit> {
    override fun invoke(state: RatingState2) {
        // Follows OnRatingStateChanged for RatingState2: FreeRatingAvailable opens the info,
        // ProRequired opens the upgrade screen; a hidden pill does nothing.
        when (state) {
            is FreeRatingAvailable -> {
                // The flag is set before emitUiState so the emitted state already carries it, and
                // the event is tracked only after that.
                receiver.showPromo = true
                receiver.emitUiState()
                trackEvent(receiver.mixpanelAnalytics, ViewRoundRatingInformation)
            }
            is ProRequired -> {
                // Nothing on the receiver changes here, and the navigation names ROUND_RATING as
                // its source.
                receiver.navigationEvents.send(
                    NavigateWithArgs(
                        ComposeScreens.Upgrade(
                            UpgradeScreenState.FeatureHighlight.Ratings,
                            MixpanelEventSource.ROUND_RATING,
                        ),
                    ),
                )
            }
            else -> {}
        }
    }
}
