package app.scoring

import android.location.Location

/**
 * Gives the device's location on demand.
 */
interface LocationUpdateManager {
    /** A fresh fix, else the last known one; null without a location permission. */
    suspend fun getCurrentLocation(): Location?
}
