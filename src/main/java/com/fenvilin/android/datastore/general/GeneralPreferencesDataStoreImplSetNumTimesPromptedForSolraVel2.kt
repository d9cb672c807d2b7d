/*
 * Stores the Int count fixed at construction under keys' prompt-count key, so the result is
 * exactly count and the old value is never incremented.
 */
package com.fenvilin.android.datastore.general

import androidx.datastore.preferences.core.MutablePreferences

internal class GeneralPreferencesDataStoreImplSetNumTimesPromptedForSolraVel2(
    private val keys: GeneralDataStore,
    private val count: Int
) {
    suspend operator fun invoke(
        preferences: MutablePreferences
    ) {
        preferences[keys.numTimesPromptedForSolraVelKey] = count
    }
}
