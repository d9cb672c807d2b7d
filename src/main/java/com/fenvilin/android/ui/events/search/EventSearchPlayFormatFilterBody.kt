/*
 * Composable that passes the play-format filter state, the format, team-size and teams callbacks
 * and the modifier to EventSearchPlayFormatFilter by name.
 */
package com.fenvilin.android.ui.events.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenvilin.android.networking.events.search.EventSearchFilters.PlayFormat
import com.fenvilin.android.networking.events.search.EventSearchFilters.TeamSize

/**
 * onTeamsSelected takes no arguments, unlike the format and size callbacks.
 */
@Composable
fun EventSearchPlayFormatFilterBody(
    state: EventSearchPlayFormatFilterState,
    onFormatSelected: (PlayFormat) -> Unit,
    onSizeSelected: (TeamSize) -> Unit,
    onTeamsSelected: () -> Unit,
    modifier: Modifier = Modifier
) = EventSearchPlayFormatFilter(
    state = state,
    onFormatSelected = onFormatSelected,
    onSizeSelected = onSizeSelected,
    onTeamsSelected = onTeamsSelected,
    modifier = modifier
)
