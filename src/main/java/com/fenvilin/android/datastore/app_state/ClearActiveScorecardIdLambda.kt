/*
 * Edit callback that writes -1 under the store's active scorecard key instead of removing the key,
 * so the preference is still present after a clear.
 */
package com.fenvilin.android.datastore.app_state

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Type-safe lambda for AppStateDataStoreImpl.clearActiveScorecardId().
 */
internal class ClearActiveScorecardIdLambda(
    private val store: AppStateDataStoreImpl,
) {
    suspend operator fun invoke(prefs: MutablePreferences) {
        prefs[store.activeScorecardIdKey] = -1
    }
}
