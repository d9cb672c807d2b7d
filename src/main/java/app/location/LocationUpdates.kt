package app.location

import android.annotation.SuppressLint
import android.os.Looper
import app.scoring.LocationUpdateManager
import com.fenvilin.android.managers.location.LocationUpdateManagerImpl
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority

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
    (this as LocationUpdateManagerImpl).fusedLocationClient
        .requestLocationUpdates(updatesRequest(intervalMillis, minUpdateIntervalMillis), callback, Looper.getMainLooper())
}

@SuppressLint("MissingPermission")
fun LocationUpdateManager.requestLocationUpdates(listener: LocationListener, intervalMillis: Long, minUpdateIntervalMillis: Long) {
    (this as LocationUpdateManagerImpl).fusedLocationClient
        .requestLocationUpdates(updatesRequest(intervalMillis, minUpdateIntervalMillis), listener, Looper.getMainLooper())
}
