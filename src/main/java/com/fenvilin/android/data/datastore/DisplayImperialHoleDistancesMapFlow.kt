/*
 * Adapts a Preferences flow into a Boolean flow: each collect subscribes upstream with a fresh
 * DisplayImperialHoleDistancesMapCollector.
 */
package com.fenvilin.android.data.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DisplayImperialHoleDistancesMapFlow(
    private val upstream: Flow<Preferences>,
    private val repository: DataStoreRepositoryImpl
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Upstream emissions, completion and exceptions pass straight through, with no buffering
        // or filtering added.
        upstream.collect(DisplayImperialHoleDistancesMapCollector(collector, repository))
    }
}
