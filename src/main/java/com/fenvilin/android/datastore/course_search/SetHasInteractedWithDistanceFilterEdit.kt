/*
 * A DataStore preferences edit that always sets the flag recording interaction with the distance
 * filter to true.
 */
package com.fenvilin.android.datastore.course_search

import androidx.datastore.preferences.core.MutablePreferences

private class SetHasInteractedWithDistanceFilterEdit(
    private val store: GeneralPreferencesDataStore
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[store.hasInteractedWithDistanceFilterKey] = true
    }
}
