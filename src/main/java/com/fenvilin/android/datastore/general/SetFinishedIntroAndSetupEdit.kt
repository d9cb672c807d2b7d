/*
 * Returns an edit lambda that stores the given Boolean under finishedIntroAndSetupKey when
 * invoked.
 */
package com.fenvilin.android.datastore.general

import androidx.datastore.preferences.core.MutablePreferences

private fun GeneralPreferencesDataStoreImpl.setFinishedIntroAndSetupEdit(
    value: Boolean
): suspend (prefs: MutablePreferences) -> Unit = { preferences ->
    preferences[finishedIntroAndSetupKey] = value
}
