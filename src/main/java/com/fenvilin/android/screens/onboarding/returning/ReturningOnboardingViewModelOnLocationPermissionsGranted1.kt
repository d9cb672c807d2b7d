/*
 * Handles a granted location permission by recording it in memory, saving it on an IO coroutine
 * and moving to the next step without waiting for the write to finish.
 */
package com.fenvilin.android.screens.onboarding.returning

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun ReturningOnboardingViewModel.onLocationPermissionsGranted() {
    locationPermissionGranted = true
    viewModelScope.launch(Dispatchers.IO) {
        saveLocationPermission()
    }
    goToNextStep()
}

internal suspend fun ReturningOnboardingViewModel.saveLocationPermission() {
    dataStoreRepository.setLocationPermissionsGranted(true)
}
