/*
 * Turns a stream of Preferences snapshots into a stream of the active scorecard id. The key is
 * read from the repository each time a snapshot arrives.
 */
package com.fenvilin.android.data.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ActiveScorecardIdFlowMap(
    private val upstream: Flow<Preferences>,
    private val impl: DataStoreRepositoryImpl
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        upstream.collect(ActiveScorecardIdCollector(collector, impl))
    }
}

internal class ActiveScorecardIdCollector(
    private val collector: FlowCollector<Int?>,
    private val impl: DataStoreRepositoryImpl
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Emits null when the key is absent; after clearActiveScorecardIdEdit the id arrives as
        // -1, not null.
        collector.emit(value.get(impl.activeScorecardKey))
    }
}
