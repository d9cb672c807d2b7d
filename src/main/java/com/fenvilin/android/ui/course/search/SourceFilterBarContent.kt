/*
 * Composable in an animated-visibility scope that passes the filter bar state and both distance
 * and sort handlers unchanged to DistanceAndSortButtons.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import filterbar.FilterBarState

@Composable
internal fun AnimatedVisibilityScope.SourceFilterBarContent(
    state: FilterBarState,
    onDistanceSelected: (Distance) -> Unit,
    onSortSelected: (Sort) -> Unit
) {
    DistanceAndSortButtons(state, onDistanceSelected, onSortSelected)
}
