package com.fenvilin.android.managers.permissions

import com.fenvilin.android.managers.permissions.PermissionHandler.LocationPermissionType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * Emits the current location permission type once per second, so that changes made outside the app are picked up.
 */
internal suspend fun FlowCollector<LocationPermissionType>.emitGrantedLocationPermissions(
    handler: PermissionHandlerImpl,
) {
    // Never completes by itself; collectors must cancel to stop polling. Equal values are emitted
    // repeatedly.
    while (true) {
        emit(handler.locationPermissionType)
        delay(1000L)
    }
}

internal fun grantedLocationPermissionFlow(handler: PermissionHandlerImpl) =
    flow { emitGrantedLocationPermissions(handler) }
