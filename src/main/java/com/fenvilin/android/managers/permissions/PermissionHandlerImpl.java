/*
 * Answers runtime permission questions from the stored context. It reports which location access
 * level is granted and whether notifications may be posted. It also hands out a flow of granted
 * location permission, built by a top-level function that receives this handler.
 */
package com.fenvilin.android.managers.permissions;

import app.notifications.PermissionChecker;

import android.content.Context;

import kotlinx.coroutines.flow.Flow;

import androidx.core.content.ContextCompat;

public final class PermissionHandlerImpl implements PermissionChecker {
    public final Context context;

    public PermissionHandlerImpl(Context context) {
        this.context = context;
    }

    public final PermissionHandler.LocationPermissionType getLocationPermissionType() {
        Context context = this.context;
        boolean hasCoarse = true;
        // checkSelfPermission returns 0, PackageManager.PERMISSION_GRANTED, when the permission is
        // granted. Fine location wins over coarse: with fine the result is PRECISE, with coarse
        // only it is APPROXIMATE, and with neither it is NONE.
        boolean hasFine = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0;
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            hasCoarse = false;
        }
        if (hasFine) {
            return PermissionHandler.LocationPermissionType.PRECISE;
        }
        if (hasCoarse) {
            return PermissionHandler.LocationPermissionType.APPROXIMATE;
        }
        return PermissionHandler.LocationPermissionType.NONE;
    }

    public final Flow getGrantedLocationPermissionFlow() {
        // The handler itself is passed in, so the flow can query its permission state.
        return GrantedLocationPermissionFlowKt.grantedLocationPermissionFlow(this);
    }

    public final boolean hasNotificationPermission() {
        return ContextCompat.checkSelfPermission(this.context, "android.permission.POST_NOTIFICATIONS") == 0;
    }
}
