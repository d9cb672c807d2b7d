package com.fenvilin.android.managers.permissions

import kotlinx.coroutines.flow.Flow

/**
 * The app's runtime permissions: which location access is granted, and notifications.
 */
interface PermissionHandler {
    enum class LocationPermissionType { PRECISE, APPROXIMATE, NONE }

    val locationPermissionType: LocationPermissionType

    /** The current location permission, polled so that changes made outside the app show. */
    val grantedLocationPermissionFlow: Flow<LocationPermissionType>

    fun hasNotificationPermission(): Boolean

    /** Whether location access was asked for; nothing records a refused request, so only a granted one counts. */
    val hasPermissionLocationBeenRequested: Boolean get() = locationPermissionType != LocationPermissionType.NONE
}
