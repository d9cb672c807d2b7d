/*
 * Turns each Preferences snapshot from source into a ScoringType via impl.getScoringType and emits
 * it, one output per input.
 */
package com.fenvilin.android.data.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ScoringTypeFlowMap(
    private val source: Flow<Preferences>,
    private val impl: DataStoreRepositoryImpl
) : Flow<DataStoreRepository.ScoringType> {
    override suspend fun collect(collector: FlowCollector<DataStoreRepository.ScoringType>) {
        // Each call to collect starts its own collection of source.
        source.collect {
            collector.emit(impl.getScoringType(it))
        }
    }
}
