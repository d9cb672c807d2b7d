/*
 * Passes the newest fix of each LocationResult to one of three targets, chosen by the integer
 * given at construction. Type 0 goes to a ScoringLocationManagerImpl listener, type 2 to a
 * RenteFenViewModel's state, and any other type to a LocationUpdateService, which refreshes its
 * notification and rebroadcasts the fix. The target is cast on every result, so a type that does
 * not match the target's class throws ClassCastException. A result whose lastLocation is null is
 * ignored in every branch.
 */
package app.scoring

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.fenvilin.android.screens.discs.throwss.measure.RenteFenViewModel
import com.fenvilin.android.services.LocationUpdateService
import com.google.maps.android.SphericalUtil.computeDistanceBetween
import geo.toLatLng

/**
 * Location callback shared by several owners; [type] selects how [target] handles the last
 * received location.
 */
class LocationResultHandler(
    private val type: Int,
    private val target: Any
) : LocationCallback() {

    override fun onLocationResult(result: LocationResult) {
        when (type) {
            0 -> {
                super.onLocationResult(result)
                result.lastLocation?.let {
                    (target as ScoringLocationManagerImpl).listener?.onLocationReceived(it)
                }
            }
            2 -> {
                super.onLocationResult(result)
                result.lastLocation?.let {
                    val viewModel = target as RenteFenViewModel
                    viewModel.userLocation = it.toLatLng()
                    viewModel.hasInitialThrow = true
                    viewModel.accuracy = it.accuracy
                    // throwDistance is only recomputed once a start coordinate exists;
                    // SphericalUtil returns the distance in meters between startCoordinate and the
                    // location just stored.
                    viewModel.startCoordinate?.let { start ->
                        viewModel.throwDistance =
                            computeDistanceBetween(start, viewModel.userLocation)
                    }
                    // Runs after every field is assigned, so the UI state is built from this fix's
                    // location, accuracy and distance together.
                    viewModel.updateUiState()
                }
            }
            else -> {
                // This branch is used for any type other than 0 or 2 (type 1, the course layout map's, is its own CourseLayoutMapLocationCallback).
                super.onLocationResult(result)
                result.lastLocation?.let {
                    val service = target as LocationUpdateService
                    // Stored before the notification is rebuilt and before the broadcast, which
                    // reads the location back from the service for its extra.
                    service.currentLocation = it
                    service.notificationManager.notify(
                        12345678,
                        service.buildNotification()
                    )
                    // The action and extra key match the IntentFilter registered in
                    // ScoringLocationManagerImpl.startService and the key its receiver reads.
                    val localIntent = Intent("com.example.android.ui.scorecard.location.broadcast")
                    localIntent.putExtra("com.example.android.ui.scorecard.location.location", service.currentLocation)
                    LocalBroadcastManager.getInstance(service.applicationContext).sendBroadcast(localIntent)
                }
            }
        }
    }
}
