/*
 * Returns an edit lambda that persists only the experience's value property under
 * experienceLevelKey, not the DiscGolfExperience object.
 */
package com.fenvilin.android.datastore.general

import androidx.datastore.preferences.core.MutablePreferences
import com.fenvilin.android.ui.intro.DiscGolfExperience

private fun GeneralPreferencesDataStoreImpl.setExperienceLevelEdit(
    experience: DiscGolfExperience
): suspend (prefs: MutablePreferences) -> Unit = { preferences ->
    preferences[experienceLevelKey] = experience.value
}
