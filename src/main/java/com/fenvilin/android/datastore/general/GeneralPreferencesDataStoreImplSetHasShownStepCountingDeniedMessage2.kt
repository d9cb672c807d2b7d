/*
 * Puts true under keys' step-counting-denied key in the given MutablePreferences, overwriting any
 * prior value stored under that key.
 */
package com.fenvilin.android.datastore.general

import androidx.datastore.preferences.core.MutablePreferences

internal class GeneralPreferencesDataStoreImplSetHasShownStepCountingDeniedMessage2(
    private val keys: GeneralDataStore
) {
    suspend operator fun invoke(
        preferences: MutablePreferences
    ) {
        preferences[keys.hasShownStepCountingDeniedMessageKey] = true
    }
}
