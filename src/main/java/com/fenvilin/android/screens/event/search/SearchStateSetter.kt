/*
 * A one-argument lambda that writes each SearchState it receives into a Compose MutableState, so
 * code reading that state recomposes with the new value.
 */
package com.fenvilin.android.screens.event.search

import androidx.compose.runtime.MutableState
import app.eventsearch.EventSearchScreenState
import kotlin.jvm.internal.Lambda

internal class SearchStateSetter(private val searchState: MutableState<EventSearchScreenState.SearchState>) :
    Function1<EventSearchScreenState.SearchState, Unit>,
    Lambda<Unit>(1) {

    override fun invoke(state: EventSearchScreenState.SearchState) {
        searchState.value = state
    }
}
