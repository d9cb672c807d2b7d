package com.fenvilin.android.ui.sheets.mapping

import androidx.lifecycle.viewModelScope
import com.fenvilin.android.managers.permissions.PermissionHandler
import kotlinx.coroutines.launch

internal fun MapMyRoundBottomSheetViewModel.requestPreciseLocation() {
    isRoundStarted = locationPermissionType != PermissionHandler.LocationPermissionType.PRECISE
    publishState()
    // Without precise permission the published started flag shows the permission request; with it
    // the cleared flag is published before the enable work starts.
    if (!isRoundStarted) viewModelScope.launch { onPreciseLocationGranted() }
}
