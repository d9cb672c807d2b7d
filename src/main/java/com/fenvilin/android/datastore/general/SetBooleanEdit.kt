/*
 * Builds an edit lambda that writes the receiver Boolean under whatever key is passed in.
 */
package com.fenvilin.android.datastore.general

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

private fun Boolean.setBooleanEdit(
    keys: Preferences.Key<Boolean>
): suspend (prefs: MutablePreferences) -> Unit = { preferences ->
    preferences[keys] = this
}
