/*
 * Maps a Preferences flow to a Boolean flow lazily: upstream is read only when collect runs, which
 * wraps the downstream collector in a BooleanFlowCollector.
 */
package com.fenvilin.android.data.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BooleanFlowMap(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<Boolean>,
    private val defaultValue: Boolean
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(BooleanFlowCollector(collector, key, defaultValue))
    }
}
