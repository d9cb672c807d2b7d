/*
 * Edit callback that stores the scorecardId captured at construction under the active scorecard
 * key. It overwrites any earlier value, including the -1 written by ClearActiveScorecardIdLambda.
 */
package com.fenvilin.android.datastore.app_state

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Type-safe lambda for AppStateDataStoreImpl.setActiveScorecardId().
 */
internal class SetActiveScorecardIdLambda(
    private val store: AppStateDataStoreImpl,
    private val scorecardId: Int
) {
    suspend operator fun invoke(prefs: MutablePreferences) {
        prefs[store.activeScorecardIdKey] = scorecardId
    }
}
