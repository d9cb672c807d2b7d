/*
 * Emits one empty list to the collector only while isActive is true.
 */
package com.fenvilin.android.screens.home

import kotlinx.coroutines.flow.FlowCollector

suspend fun HomeViewModel.emitEmptyWhenActive(flowCollector: FlowCollector<List<Any?>>) {
    if (isActive) {
        flowCollector.emit(emptyList())
    }
}
