/*
 * Exposes a Preferences flow as a String? flow by collecting upstream through a new
 * HasPassedLoggedOutPromptDateMapCollector on each collect call.
 */
package com.fenvilin.android.data.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HasPassedLoggedOutPromptDateMapFlow(
    private val upstream: Flow<Preferences>,
    private val repository: DataStoreRepositoryImpl
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        // Nothing is read until collect runs, and every collect starts its own upstream
        // collection.
        upstream.collect(HasPassedLoggedOutPromptDateMapCollector(collector, repository))
    }
}
