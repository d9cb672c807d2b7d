/*
 * Runs on notification grant: marks the prompt as requested and granted, then moves onboarding to
 * the next step.
 */
package com.fenvilin.android.screens.onboarding.first

internal class NotificationPermissionGrantedAction(private val receiver: FirstTimeOnboardingViewModel) : () -> Unit {
    override fun invoke() {
        receiver.notificationPermissionRequested = true
        receiver.hasNotificationPermission = true
        receiver.advance()
    }
}
