package com.fenvilin.android.data.datastore

import preferences.PreferenceKey
import androidx.datastore.preferences.core.a_2
import kotlinx.coroutines.flow.FlowCollector

internal class BooleanFlowCollector(
    private val collector: FlowCollector<Boolean>,
    private val key: PreferenceKey<Boolean>,
    private val defaultValue: Boolean
) : FlowCollector<a_2> {
    override suspend fun emit(value: a_2) {
        // When c returns null, defaultValue is emitted, so downstream never sees null.
        collector.emit(value.c(key) ?: defaultValue)
    }
}
