/*
 * Saves the scorecard count given at construction under keys' in-app-review key in the supplied
 * MutablePreferences, overwriting the stored value without reading it back.
 */
package com.fenvilin.android.datastore.general

import androidx.datastore.preferences.core.MutablePreferences

internal class GeneralPreferencesDataStoreImplSetNumberScorecardsWhenLastPromptedForInAppReview2(
    private val keys: GeneralDataStore,
    private val scorecardCount: Int
) {
    suspend operator fun invoke(
        preferences: MutablePreferences
    ) {
        preferences[keys.numberScorecardsWhenLastPromptedForInAppReviewKey] = scorecardCount
    }
}
