/*
 * For each Preferences snapshot, sends on the raw string stored under the repository's
 * hasLoggedOutPromptDate key.
 */
package com.fenvilin.android.data.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class HasPassedLoggedOutPromptDateMapCollector(
    private val collector: FlowCollector<String?>,
    private val repository: DataStoreRepositoryImpl
) : FlowCollector<Preferences> {

    override suspend fun emit(prefs: Preferences) {
        // A missing key emits null rather than a default, and the string is passed on without
        // parsing.
        collector.emit(
            (prefs[repository.hasLoggedOutPromptDate])
        )
    }
}
