/*
 * Stores the Long timestamp fixed at construction under keys' last-prompt key in the given
 * MutablePreferences, replacing whatever value was stored before.
 */
package com.fenvilin.android.datastore.general

import androidx.datastore.preferences.core.MutablePreferences

internal class GeneralPreferencesDataStoreImplSetLastPrompmtForSolraVelTimestamp2(
    private val keys: GeneralDataStore,
    private val timestamp: Long
) {
    suspend operator fun invoke(
        preferences: MutablePreferences
    ) {
        preferences[keys.lastPromptForSolraVelTimestampKey] = timestamp
    }
}
