/*
 * Passes each Preferences snapshot on as one Boolean: the value stored under key, or defaultValue
 * when the key is unset.
 */
package com.fenvilin.android.data.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class BooleanFlowCollector(
    private val collector: FlowCollector<Boolean>,
    private val key: Preferences.Key<Boolean>,
    private val defaultValue: Boolean
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value.get(key) ?: defaultValue)
    }
}
