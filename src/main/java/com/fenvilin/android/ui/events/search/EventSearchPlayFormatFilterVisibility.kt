/*
 * Composable content shaped for an AnimatedVisibilityScope that shows the team-size options
 * section. It reads the size options from a ValueHolder and wraps the size callback in
 * EventSearchPlayFormatFilterSizeSelect before handing both to FilterSection.
 */
package com.fenvilin.android.ui.events.search

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.fenvilin.android.networking.events.search.EventSearchFilters.TeamSize
import com.fenvilin.android.ui.filters.FilterSection
import filteroptions.FilterOptionsState
import holder.ValueHolder

class EventSearchPlayFormatFilterVisibility(
    private val visibilityState: ValueHolder<FilterOptionsState<TeamSize>>,
    private val onSelected: (TeamSize) -> Unit
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun AnimatedVisibilityScope.invoke() {
        // When the holder's value is null, the scope draws nothing.
        visibilityState.value?.let {
            // The team size callback wrapper is kept across recompositions until onSelected changes.
            val onSizeSelected = remember(onSelected) { EventSearchPlayFormatFilterSizeSelect(onSelected) }
            // FilterSection gets the options state read from the holder during this composition.
            FilterSection(state = it, onSelected = onSizeSelected)
        }
    }
}
