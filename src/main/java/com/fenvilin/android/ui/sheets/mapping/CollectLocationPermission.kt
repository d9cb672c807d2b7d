/*
 * Feeds each granted-location-permission value to a LocationPermissionCollector bound to this view
 * model, suspending while collecting.
 */
package com.fenvilin.android.ui.sheets.mapping

internal suspend fun MapMyRoundBottomSheetViewModel.collectLocationPermission() {
    permissionHandler
        .grantedLocationPermissionFlow
        .collect(LocationPermissionCollector(this))
}
