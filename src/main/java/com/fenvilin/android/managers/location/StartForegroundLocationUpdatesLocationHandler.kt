package com.fenvilin.android.managers.location

import android.location.Location
import com.fenvilin.android.managers.permissions.PermissionHandler.LocationPermissionType
import com.fenvilin.android.managers.permissions.PermissionHandlerImpl

private class StartForegroundLocationUpdatesLocationHandler(
    private val locationManager: ScoringLocationManagerImpl,
) {
    /**
     * The permission handler must be a PermissionHandlerImpl, or the cast below throws.
     */
    suspend operator fun invoke(location: Location) {
        // The listener may be unset, so do a null check
        locationManager.scoringListener?.let { listener ->
            val vm = listener.viewModel
            vm.lastLocation = location

            // Whether the location permission is precise
            vm.isPreciseLocation = (vm.permissionHandler as PermissionHandlerImpl).getLocationPermissionType() == LocationPermissionType.PRECISE

            // Called last so the view model sees the new location and precision flag.
            vm.onLocationUpdated()
        }
    }
}
