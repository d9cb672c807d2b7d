/*
 * Stores true under keys' reset key in the passed MutablePreferences, overwriting any earlier
 * value; no other key is read or changed here.
 */
package com.fenvilin.android.datastore.general

import androidx.datastore.preferences.core.MutablePreferences

internal class GeneralPreferencesDataStoreImplSetHasResetMixpanelPurchasesAndCourseRatings2(
    private val keys: GeneralDataStore
) {
    suspend operator fun invoke(
        preferences: MutablePreferences
    ) {
        preferences[keys.hasResetMixpanelPurchasesAndCourseRatingsKey] = true
    }
}
