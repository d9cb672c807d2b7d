/*
 * Composable that passes the PDGA filter state and its three callbacks to EventSearchPdgaFilter by
 * name.
 */
package com.fenvilin.android.ui.events.search

import androidx.compose.runtime.Composable
import com.fenvilin.android.networking.events.search.EventSearchFilters.PdgaTournament
import com.fenvilin.android.networking.events.search.EventSearchFilters.Tier

/**
 * The tournament and tier callbacks take enum values, while onYesSelected takes no arguments.
 */
@Composable
fun EventSearchPdgaFilterBody(
    state: EventSearchPdgaFilterState,
    onPdgaSelected: (PdgaTournament) -> Unit,
    onTierSelected: (Tier) -> Unit,
    onYesSelected: () -> Unit
) = EventSearchPdgaFilter(
    state = state,
    onPdgaSelected = onPdgaSelected,
    onTierSelected = onTierSelected,
    onYesSelected = onYesSelected
)
