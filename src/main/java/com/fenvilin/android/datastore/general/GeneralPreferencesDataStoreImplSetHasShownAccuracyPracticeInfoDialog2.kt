/*
 * Puts true under keys' accuracy-practice dialog key in the passed MutablePreferences, overwriting
 * any prior value stored under that key.
 */
package com.fenvilin.android.datastore.general

import androidx.datastore.preferences.core.MutablePreferences

internal class GeneralPreferencesDataStoreImplSetHasShownAccuracyPracticeInfoDialog2(
    private val keys: GeneralDataStore
) {
    suspend operator fun invoke(
        preferences: MutablePreferences
    ) {
        preferences[keys.hasShownAccuracyPracticeInfoDialogKey] = true
    }
}
