/*
 * Puts true under keys' prompted key in the supplied MutablePreferences, overwriting any earlier
 * value, since nothing here ever writes false.
 */
package com.fenvilin.android.datastore.general

import androidx.datastore.preferences.core.MutablePreferences

internal class GeneralPreferencesDataStoreImplSetHasPromptedForTizen2(
    private val keys: GeneralDataStore
) {
    suspend operator fun invoke(
        preferences: MutablePreferences
    ) {
        preferences[keys.hasPromptedForTizenKey] = true
    }
}
