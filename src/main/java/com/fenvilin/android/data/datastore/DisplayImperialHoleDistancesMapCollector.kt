/*
 * Turns each Preferences snapshot into a Boolean by asking the repository for the current imperial
 * hole distance setting.
 */
package com.fenvilin.android.data.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DisplayImperialHoleDistancesMapCollector(
    private val collector: FlowCollector<Boolean>,
    private val repository: DataStoreRepositoryImpl
) : FlowCollector<Preferences> {

    // Each preferences change re-reads the setting through the repository
    override suspend fun emit(prefs: Preferences) {
        // One value goes out per upstream snapshot, so downstream sees repeated values whenever
        // any other preference changes.
        collector.emit(
            repository.getDisplayImperialHoleDistances()
        )
    }
}
