/*
 * Holds the step logic of the returning onboarding view model: initialize picks the starting step
 * from the current permissions, onNextClicked asks the screen for the current step's permission
 * request, and the result callbacks record the outcome and advance.
 */
package com.fenvilin.android.screens.onboarding.returning

import com.fenvilin.android.managers.permissions.PermissionHandler
import onboarding.RequestLocationPermissionsEvent
import onboarding.RequestNotificationPermissionsEvent

internal suspend fun ReturningOnboardingViewModel.initialize() {
    locationPermissionGranted = permissionHandler.getLocationPermissionType() != PermissionHandler.LocationPermissionType.NONE
    notificationStepShown = permissionHandler.hasNotificationPermission()

    // When location is already granted, the location step is skipped and the notification step is
    // published at once.
    if (locationPermissionGranted) {
        currentStep = ReturningOnboardingSteps.NOTIFICATION_PERMS
        emitScreenState()
    }
}

internal fun ReturningOnboardingViewModel.onLocationPermissionsDenied() {
    goToNextStep()
}

internal fun ReturningOnboardingViewModel.onNotificationPermissionsGranted() {
    notificationStepShown = true
    goToNextStep()
}

internal fun ReturningOnboardingViewModel.onNotificationPermissionsDenied() {
    goToNextStep()
}

internal fun ReturningOnboardingViewModel.onNextClicked() {
    when (currentStep) {
        ReturningOnboardingSteps.LOCATION_PERMS -> permissionRequestEvents.send(RequestLocationPermissionsEvent)
        ReturningOnboardingSteps.NOTIFICATION_PERMS -> permissionRequestEvents.send(RequestNotificationPermissionsEvent)
    }
}
