/*
 * Returns an edit lambda that stores the given Boolean under disabledStepCountingKey when invoked.
 */
package com.fenvilin.android.datastore.general

import androidx.datastore.preferences.core.MutablePreferences

private fun GeneralPreferencesDataStoreImpl.setDisabledStepCountingEdit(
    value: Boolean
): suspend (prefs: MutablePreferences) -> Unit = { preferences ->
    preferences[disabledStepCountingKey] = value
}
