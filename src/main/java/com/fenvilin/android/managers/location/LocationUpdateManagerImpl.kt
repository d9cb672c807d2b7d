/*
 * Fetches a one-off device position from the fused location provider and records fresh fixes in
 * the data store. getCurrentLocation returns null at once when the permission type is NONE.
 * Otherwise it cancels any request still pending from an earlier call and asks for a
 * balanced-power fix, falling back to the last known location when that fix is null.
 */
package com.fenvilin.android.managers.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import geo.toLatLng
import app.notifications.PermissionChecker
import app.scoring.LocationUpdateManager
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.managers.permissions.PermissionHandlerImpl
import com.fenvilin.android.managers.permissions.PermissionHandler.LocationPermissionType
import kotlinx.coroutines.tasks.await

internal class LocationUpdateManagerImpl(
    internal val context: Context,
    private val permissionHandler: PermissionChecker,
    private val dataStoreRepository: DataStoreRepository,
) : LocationUpdateManager {
    val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
    private var cancellationTokenSource = CancellationTokenSource()

    @SuppressLint("MissingPermission")
    override suspend fun getCurrentLocation(): Location? {
        if ((permissionHandler as PermissionHandlerImpl).locationPermissionType == LocationPermissionType.NONE) return null

        // A cancelled token source stays cancelled, so a new one is made for each call after
        // stopping the earlier request.
        cancellationTokenSource.cancel() // previous request
        cancellationTokenSource = CancellationTokenSource()
        val token = cancellationTokenSource.token

        return fusedLocationClient.getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, token)
            .await()
            ?.also {
                // Only a fresh fix is persisted; the last-known fallback is returned unstored and
                // may itself be null.
                dataStoreRepository.updateLastLocation(it.toLatLng())
            } ?: fusedLocationClient.lastLocation.await()
    }
}
