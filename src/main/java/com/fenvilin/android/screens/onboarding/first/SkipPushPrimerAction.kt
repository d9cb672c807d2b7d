/*
 * Skipping the push primer marks notifications as requested without granting them, logs a skip
 * analytics event, then advances.
 */
package com.fenvilin.android.screens.onboarding.first

import app.analytics.SkipPushPrimer
import tracking.trackEventWithoutProperties

internal class SkipPushPrimerAction(private val receiver: FirstTimeOnboardingViewModel) : () -> Unit {
    override fun invoke() {
        receiver.notificationPermissionRequested = true
        trackEventWithoutProperties(receiver.mixpanelAnalytics, SkipPushPrimer)
        receiver.advance()
    }
}
