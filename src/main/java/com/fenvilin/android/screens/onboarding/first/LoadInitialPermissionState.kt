/*
 * Records whether location permission of any type other than NONE and notification permission are
 * granted; when location is granted, it also looks up the nearest course.
 */
package com.fenvilin.android.screens.onboarding.first

import com.fenvilin.android.managers.permissions.PermissionHandler.LocationPermissionType

internal suspend fun FirstTimeOnboardingViewModel.loadInitialPermissionState() {
    hasLocationPermission = permissionHandler.getLocationPermissionType() !=
        LocationPermissionType.NONE
    hasNotificationPermission = permissionHandler.hasNotificationPermission()
    if (hasLocationPermission) findNearestCourseWithinHalfMile()
}
