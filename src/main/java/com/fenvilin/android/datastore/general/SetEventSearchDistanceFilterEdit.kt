/*
 * Returns an edit lambda that stores the distance filter's value property, not the Distance object
 * itself, under eventSearchDistanceFilterKey.
 */
package com.fenvilin.android.datastore.general

import androidx.datastore.preferences.core.MutablePreferences
import com.fenvilin.android.networking.events.search.EventSearchFilters

private fun GeneralPreferencesDataStoreImpl.setEventSearchDistanceFilterEdit(
    distance: EventSearchFilters.Distance
): suspend (prefs: MutablePreferences) -> Unit = { preferences ->
    preferences[eventSearchDistanceFilterKey] = distance.value
}
