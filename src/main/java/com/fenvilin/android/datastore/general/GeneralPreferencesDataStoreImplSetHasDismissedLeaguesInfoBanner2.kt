/*
 * Writes true under keys' leagues-info-banner key into the given MutablePreferences, so repeated
 * calls leave the same value stored.
 */
package com.fenvilin.android.datastore.general

import androidx.datastore.preferences.core.MutablePreferences

internal class GeneralPreferencesDataStoreImplSetHasDismissedLeaguesInfoBanner2(
    private val keys: GeneralDataStore
) {
    suspend operator fun invoke(
        preferences: MutablePreferences
    ) {
        preferences[keys.hasDismissedLeaguesInfoBannerKey] = true
    }
}
