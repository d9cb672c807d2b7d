/*
 * Only sends ClearSearchEvent on the event bus; no view model field is changed and updateState is
 * not called.
 */
package com.fenvilin.android.screens.event.search

import searchevents.ClearSearchEvent

internal class ClearSearchAction(private val receiver: Any?) : () -> Unit {
    override fun invoke() {
        with(receiver as EventSearchViewModel) {
            eventBus.send(ClearSearchEvent)
        }
    }
}
