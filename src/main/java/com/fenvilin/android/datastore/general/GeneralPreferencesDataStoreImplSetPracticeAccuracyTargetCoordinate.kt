/*
 * Stores a map coordinate as two separate Double preferences, latitude and longitude, written
 * together in one DataStore edit transaction.
 */
package com.fenvilin.android.datastore.general

import androidx.datastore.preferences.core.edit
import com.google.android.gms.maps.model.LatLng

suspend fun GeneralPreferencesDataStoreImpl.setPracticeAccuracyTargetCoordinate(
    coordinate: LatLng,
) = datastore.edit { preferences ->
    preferences[practiceAccuracyTargetLatitudeKey] = coordinate.latitude
    preferences[practiceAccuracyTargetLongitudeKey] = coordinate.longitude
}
