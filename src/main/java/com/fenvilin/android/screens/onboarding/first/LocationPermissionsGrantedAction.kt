/*
 * Runs when location permission is granted: sets both location flags, persists the grant and
 * searches for the nearest course on an IO coroutine, then advances.
 */
package com.fenvilin.android.screens.onboarding.first

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class LocationPermissionsGrantedAction(private val receiver: FirstTimeOnboardingViewModel) : () -> Unit {
    override fun invoke() {
        receiver.hasBackgroundLocationPermission = true
        receiver.hasLocationPermission = true
        receiver.viewModelScope.launch(Dispatchers.IO) {
            receiver.dataStoreRepository.setLocationPermissionGranted(true)
            receiver.findNearestCourseWithinHalfMile()
        }
        // Runs right after the launch, without waiting for the persisted grant or the course
        // search.
        receiver.advance()
    }
}
