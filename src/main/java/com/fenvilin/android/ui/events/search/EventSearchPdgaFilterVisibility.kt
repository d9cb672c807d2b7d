/*
 * Composable content shaped for an AnimatedVisibilityScope that shows the tier options section. It
 * reads the tier options from a ValueHolder and wraps the tier callback in
 * EventSearchPdgaFilterTierSelect before handing both to FilterSection.
 */
package com.fenvilin.android.ui.events.search

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.fenvilin.android.networking.events.search.EventSearchFilters.Tier
import com.fenvilin.android.ui.filters.FilterSection
import filteroptions.FilterOptionsState
import holder.ValueHolder

class EventSearchPdgaFilterVisibility(
    private val visibilityState: ValueHolder<FilterOptionsState<Tier>>,
    private val onSelected: (Tier) -> Unit
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun AnimatedVisibilityScope.invoke() {
        // When the holder's value is null, the scope draws nothing.
        visibilityState.value?.let {
            // The tier callback wrapper is kept across recompositions until onSelected changes.
            val onTierSelected = remember(onSelected) { EventSearchPdgaFilterTierSelect(onSelected) }
            // FilterSection gets the options state read from the holder during this composition.
            FilterSection(state = it, onSelected = onTierSelected)
        }
    }
}
