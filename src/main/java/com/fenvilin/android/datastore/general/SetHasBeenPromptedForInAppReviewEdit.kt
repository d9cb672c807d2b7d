/*
 * Returns an edit lambda that takes no argument and always writes true to
 * hasBeenPromptedForInAppReviewKey.
 */
package com.fenvilin.android.datastore.general

import androidx.datastore.preferences.core.MutablePreferences

private fun GeneralPreferencesDataStoreImpl.setHasBeenPromptedForInAppReviewEdit():
        suspend (prefs: MutablePreferences) -> Unit = { preferences ->
    preferences[hasBeenPromptedForInAppReviewKey] = true
}
