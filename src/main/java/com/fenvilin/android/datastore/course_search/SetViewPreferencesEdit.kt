/*
 * Writes the current search filters and the list and map view toggles into preferences as one
 * DataStore edit function, each under a key the store supplies.
 */
package com.fenvilin.android.datastore.course_search

import androidx.datastore.preferences.core.MutablePreferences
import com.fenvilin.android.data.course.util.CourseSearchFilters

private class SetViewPreferencesEdit(
    private val store: GeneralPreferencesDataStore,
    private val filters: CourseSearchFilters,
    private val listViewEnabled: Boolean,
    private val mapViewEnabled: Boolean
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // The filter values are read when the edit runs, not when this object is built.
        preferences[store.distanceFilterKey] = filters.distanceFilter()
        preferences[store.sortOrderKey] = filters.sortOrder()
        preferences[store.courseTypeKey] = filters.courseType()
        preferences[store.ratingKey] = filters.rating()
        preferences[store.listViewEnabledKey] = listViewEnabled
        preferences[store.mapViewEnabledKey] = mapViewEnabled
    }
}
