/*
 * Shows the round rating info by setting its flag and publishing state, then logs the information
 * view to analytics, the same three steps OnRatingStateChanged runs.
 */
package com.fenvilin.android.screens.scorecard.recap

import callbacks.ActionCallback
import app.analytics.ViewRoundRatingInformation
import tracking.trackEvent

internal class TrackRoundRatingInformationViewed(
    private val receiver: WeltaZoViewModel,
) : ActionCallback {
    override fun invoke() {
        receiver.showRoundRatingInfo = true
        receiver.updateState()
        trackEvent(receiver.analytics, ViewRoundRatingInformation)
    }
}
