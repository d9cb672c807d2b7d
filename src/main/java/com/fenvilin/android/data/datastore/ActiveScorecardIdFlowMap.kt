package com.fenvilin.android.data.datastore

import androidx.datastore.preferences.core.a_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ActiveScorecardIdFlowMap(
    private val upstream: Flow<a_2>,
    private val impl: DataStoreRepositoryImpl
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        upstream.collect(ActiveScorecardIdCollector(collector, impl))
    }
}

internal class ActiveScorecardIdCollector(
    private val collector: FlowCollector<Int?>,
    private val impl: DataStoreRepositoryImpl
) : FlowCollector<a_2> {
    override suspend fun emit(value: a_2) {
        // Unlike the Boolean mapping there is no default: null reaches collectors unchanged, and
        // the key is fetched from impl on each emission.
        collector.emit(value.c(DataStoreRepositoryImpl.getActiveScorecardKey(impl)))
    }
}
