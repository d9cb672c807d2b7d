package com.fenvilin.android.data.datastore

import preferences.PreferenceKey
import androidx.datastore.preferences.core.a_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each upstream value yields exactly one Boolean emission, and every collect re-collects upstream.
 */
internal class BooleanFlowMap(
    private val upstream: Flow<a_2>,
    private val key: PreferenceKey<Boolean>,
    private val defaultValue: Boolean
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(BooleanFlowCollector(collector, key, defaultValue))
    }
}
