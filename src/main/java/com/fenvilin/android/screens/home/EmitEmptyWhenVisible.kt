/*
 * Emits one empty list to the collector only while isVisible is true.
 */
package com.fenvilin.android.screens.home

import kotlinx.coroutines.flow.FlowCollector

suspend fun HomeViewModel.emitEmptyWhenVisible(flowCollector: FlowCollector<List<Any?>>) {
    if (isVisible) {
        flowCollector.emit(emptyList())
    }
}
