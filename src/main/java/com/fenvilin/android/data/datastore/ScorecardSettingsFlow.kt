/*
 * Adapts a flow of Preferences into a flow of scorecard settings wrappers by wrapping the
 * downstream collector, so that each upstream value becomes one wrapper.
 */
package com.fenvilin.android.data.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScorecardSettingsFlow(
    private val source: Flow<Preferences>,
    private val repository: DataStoreRepositoryImpl
) : Flow<DataStoreRepository.ScorecardSettingsWrapper> {
    /**
     * Each call starts its own collection of source, so separate collectors do not share
     * emissions.
     */
    override suspend fun collect(collector: FlowCollector<DataStoreRepository.ScorecardSettingsWrapper>) {
        source.collect(
            ScorecardSettingsFlowCollector(
                collector = collector,
                repository = repository
            )
        )
    }
}
