/*
 * Routes the location button by permission type: anything short of precise sets the started flag
 * and publishes, while precise permission enables the feature in the background.
 */
package com.fenvilin.android.ui.sheets.mapping

import androidx.lifecycle.viewModelScope
import com.fenvilin.android.managers.permissions.PermissionHandler
import kotlinx.coroutines.launch

internal fun MapMyRoundBottomSheetViewModel.onLocationButtonClick() {
    if (locationPermissionType != PermissionHandler.LocationPermissionType.PRECISE) {
        isRoundStarted = true
        publishState()
    } else {
        hasLocationPermission = true
        // turnOnSolraVel suspends, so it runs in viewModelScope and publishes when done.
        viewModelScope.launch { turnOnSolraVel() }
    }
}
