/*
 * Stores the current time in epoch milliseconds under keys' logged-out prompt key; the clock is
 * read when invoke runs, not at construction.
 */
package com.fenvilin.android.datastore.general

import androidx.datastore.preferences.core.MutablePreferences
import java.time.Instant

internal class GeneralPreferencesDataStoreImplSetLoggedOutPromptDate2(
    private val keys: GeneralDataStore
) {
    suspend operator fun invoke(
        preferences: MutablePreferences
    ) {
        preferences[keys.loggedOutPromptDateKey] = Instant.now().toEpochMilli()
    }
}
