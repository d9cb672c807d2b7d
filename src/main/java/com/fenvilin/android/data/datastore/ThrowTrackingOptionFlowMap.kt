/*
 * Maps each Preferences snapshot emitted by source to a ThrowTrackingOption through
 * impl.getThrowTrackingOption, emitting one option per snapshot in source order.
 */
package com.fenvilin.android.data.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ThrowTrackingOptionFlowMap(
    private val source: Flow<Preferences>,
    private val impl: DataStoreRepositoryImpl
) : Flow<DataStoreRepository.ThrowTrackingOption> {
    override suspend fun collect(collector: FlowCollector<DataStoreRepository.ThrowTrackingOption>) {
        source.collect {
            // The next snapshot is not taken from source until the downstream collector has
            // accepted this value.
            collector.emit(impl.getThrowTrackingOption(it))
        }
    }
}
