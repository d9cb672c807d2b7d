/*
 * Skipping the location primer sets only the background-location flag, logs a skip analytics event
 * and advances.
 */
package com.fenvilin.android.screens.onboarding.first

import app.analytics.SkipLocationPrimer
import tracking.trackEventWithoutProperties

internal class SkipLocationPrimerAction(private val receiver: FirstTimeOnboardingViewModel) : () -> Unit {
    override fun invoke() {
        receiver.hasBackgroundLocationPermission = true
        trackEventWithoutProperties(receiver.mixpanelAnalytics, SkipLocationPrimer)
        receiver.advance()
    }
}
