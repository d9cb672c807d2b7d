/*
 * Emits an empty list only while isInitialLoad is set, and otherwise emits nothing.
 */
package com.fenvilin.android.screens.profile

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ProfileViewModel.emitEmptyIfInitial(collector: FlowCollector<List<Any?>>) {
    if (isInitialLoad) {
        collector.emit(emptyList())
    }
}
