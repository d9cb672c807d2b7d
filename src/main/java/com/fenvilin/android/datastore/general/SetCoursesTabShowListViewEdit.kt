/*
 * Returns an edit lambda that writes the given flag to coursesTabShowListViewKey when invoked with
 * MutablePreferences.
 */
package com.fenvilin.android.datastore.general

import androidx.datastore.preferences.core.MutablePreferences

private fun GeneralPreferencesDataStoreImpl.setCoursesTabShowListViewEdit(
    value: Boolean
): suspend (prefs: MutablePreferences) -> Unit = { preferences ->
    preferences[coursesTabShowListViewKey] = value
}
