/*
 * Stores true under keys' initial-setup key in the given MutablePreferences, so a second call
 * leaves the stored value unchanged.
 */
package com.fenvilin.android.datastore.general

import androidx.datastore.preferences.core.MutablePreferences

internal class GeneralPreferencesDataStoreImplSetHasRunInitialBrazeSetup2(
    private val keys: GeneralDataStore
) {
    suspend operator fun invoke(
        preferences: MutablePreferences
    ) {
        preferences[keys.hasRunInitialBrazeSetupKey] = true
    }
}
