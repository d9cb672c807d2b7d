/*
 * Extension functions that start and stop location updates, casting LocationUpdateManager to
 * LocationUpdateManagerImpl for its context and fused client. With Google Play services, callback
 * requests go through the fused client. Without it, a platform LocationListener on the GPS
 * provider wraps each fix in a LocationResult, and platformListeners ties that listener to its
 * callback. removeLocationUpdates looks up that entry to find which path to stop.
 */
package app.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import app.scoring.LocationUpdateManager
import com.fenvilin.android.managers.location.LocationUpdateManagerImpl
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.Priority
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import java.util.WeakHashMap

/**
 * intervalMillis is the requested rate, and minUpdateIntervalMillis is the fastest rate the client
 * may deliver.
 */
private fun updatesRequest(intervalMillis: Long, minUpdateIntervalMillis: Long) =
    LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, intervalMillis)
        .setMinUpdateIntervalMillis(minUpdateIntervalMillis)
        .build()

/**
 * Requests precise location updates every [intervalMillis], at most every
 * [minUpdateIntervalMillis], delivered to [callback] on the main thread. Callers check the
 * location permission first.
 */
@SuppressLint("MissingPermission")
fun LocationUpdateManager.requestLocationUpdates(callback: LocationCallback, intervalMillis: Long, minUpdateIntervalMillis: Long) {
    // The cast throws ClassCastException for any other LocationUpdateManager implementation.
    if (hasPlayServices((this as LocationUpdateManagerImpl).context)) {
        fusedLocationClient
            .requestLocationUpdates(updatesRequest(intervalMillis, minUpdateIntervalMillis), callback, Looper.getMainLooper())
    } else {
        // Without Google Play services the device's GPS provider delivers the fixes.
        removeLocationUpdates(callback)
        // Removing first unregisters any earlier platform listener for this callback, so repeated
        // calls leave only one running.
        val listener = android.location.LocationListener { callback.onLocationResult(LocationResult.create(listOf(it))) }
        // The WeakHashMap keeps the entry only while the callback is reachable from elsewhere.
        platformListeners[callback] = listener
        // On this path minTime is minUpdateIntervalMillis and minDistance is 0, so intervalMillis
        // goes unused. Fixes arrive on the main looper.
        locationManager(context).requestLocationUpdates(LocationManager.GPS_PROVIDER, minUpdateIntervalMillis, 0f, listener, Looper.getMainLooper())
    }
}

/** The platform listeners that deliver to each callback when Google Play services is missing. */
private val platformListeners = WeakHashMap<LocationCallback, android.location.LocationListener>()

private fun locationManager(context: Context) = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

private fun hasPlayServices(context: Context) =
    GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

/** Stops the updates that [requestLocationUpdates] started for [callback]. */
fun LocationUpdateManager.removeLocationUpdates(callback: LocationCallback) {
    val impl = this as LocationUpdateManagerImpl
    // A stored platform listener means the GPS path was used. Otherwise the fused client is
    // stopped, but only when Play services is present.
    val listener = platformListeners.remove(callback)
    if (listener != null) {
        locationManager(impl.context).removeUpdates(listener)
    } else if (hasPlayServices(impl.context)) {
        impl.fusedLocationClient.removeLocationUpdates(callback)
    }
}

/**
 * This overload has no platform fallback and no platformListeners entry. It can't be stopped
 * through removeLocationUpdates, which takes a LocationCallback.
 */
@SuppressLint("MissingPermission")
fun LocationUpdateManager.requestLocationUpdates(listener: LocationListener, intervalMillis: Long, minUpdateIntervalMillis: Long) {
    (this as LocationUpdateManagerImpl).fusedLocationClient
        .requestLocationUpdates(updatesRequest(intervalMillis, minUpdateIntervalMillis), listener, Looper.getMainLooper())
}
