/*
 * Puts true under keys' practice-putting dialog key in the supplied MutablePreferences,
 * overwriting any prior value stored under that key.
 */
package com.fenvilin.android.datastore.general

import androidx.datastore.preferences.core.MutablePreferences

internal class GeneralPreferencesDataStoreImplSetHasShownPracticePuttingInfoDialog2(
    private val keys: GeneralDataStore
) {
    suspend operator fun invoke(
        preferences: MutablePreferences
    ) {
        preferences[keys.hasShownPracticePuttingInfoDialogKey] = true
    }
}
