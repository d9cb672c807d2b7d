/*
 * Draws the horizontally scrolling filter bar: a general filters button, then the distance and
 * sort buttons, then one button per filter. The distance and sort buttons appear only in list
 * view. Each dropdown's open or closed flag is kept locally inside its own Box, while every choice
 * is passed up through the callbacks. Picking from a menu reports the value and then closes that
 * menu.
 */
package app.coursesearch.state

import app.course.search.DistanceFilterDropdownMenu
import app.course.search.SortDropdownMenu
import app.ui.buttons.CourseSearchFilterButton
import ui.buttons.CourseSearchFilterButtonState
import app.ui.buttons.FiltersButton
import app.ui.buttons.FiltersButtonState
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp

@Composable
public fun CourseSearchFilterBar(
    state: CourseSearchFilterBarState,
    onFilterClicked: (CourseSearchFilterButtonState?) -> Unit,
    onClearFiltersClicked: () -> Unit,
    onDistanceClicked: (Int) -> Unit,
    onSortClicked: (Int) -> Unit
) {
    // Scrolling lets any number of filter buttons sit in one row without wrapping. The scroll
    // position is remembered across recompositions.
    Row(
        verticalAlignment = Alignment.Bottom,
        modifier = Modifier
            .padding(top = 4.dp, bottom = 8.dp)
            .horizontalScroll(rememberScrollState())
    ) {
        Spacer(Modifier.width(12.dp))
        // The general button passes null to onFilterClicked, which tells it apart from a specific
        // filter button passing its own state.
        FiltersButton(
            FiltersButtonState(state.numFilters),
            { onFilterClicked(null) },
            onClearFiltersClicked
        )
        // When the bar leaves list view, this whole group animates out, and its remembered menu
        // flags and distance Ref go with it once the exit ends.
        AnimatedVisibility(
            visible = state.isListView,
            enter = fadeIn() + expandHorizontally(),
            exit = fadeOut() + shrinkHorizontally()
        ) {
            DistanceAndSortButtons(state, onDistanceClicked, onSortClicked)
        }
        FilterButtons(state, onFilterClicked)
    }
}

@Composable
public fun DistanceAndSortButtons(
    state: CourseSearchFilterBarState,
    onDistanceClicked: (Int) -> Unit,
    onSortClicked: (Int) -> Unit
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        val distanceButtonState = state.distanceButtonState
        // Keeps the last non-null state so the button can still be drawn while it animates out
        val lastDistanceButtonState = remember { Ref<CourseSearchFilterButtonState>() }
        // For example, if the state goes from A to null, the Ref keeps A, so the button can still
        // draw A while it shrinks away. A later non-null B replaces it.
        lastDistanceButtonState.value = distanceButtonState ?: lastDistanceButtonState.value
        AnimatedVisibility(
            visible = distanceButtonState != null,
            modifier = Modifier,
            enter = fadeIn() + expandHorizontally(),
            exit = fadeOut() + shrinkHorizontally()
        ) {
            // Reads from the Ref rather than distanceButtonState, because during the exit
            // animation the parameter is already null.
            val shownDistanceButtonState = lastDistanceButtonState.value
            if (shownDistanceButtonState != null) {
                Box {
                    // Remembered inside the animated content, so if the distance button leaves and
                    // comes back, its menu starts closed again.
                    var isDistanceMenuExpanded by remember { mutableStateOf(false) }
                    CourseSearchFilterButton(shownDistanceButtonState) { isDistanceMenuExpanded = true }
                    DistanceFilterDropdownMenu(
                        state.distanceDropdownMenuState,
                        isDistanceMenuExpanded,
                        { isDistanceMenuExpanded = false },
                        {
                            // The value is reported first and the menu closed after, so the
                            // callback runs before the menu's dismissal is drawn.
                            onDistanceClicked(it)
                            isDistanceMenuExpanded = false
                        }
                    )
                }
            }
        }
        Box {
            var isSortMenuExpanded by remember { mutableStateOf(false) }
            // Unlike the distance button, the sort button's state is not nullable, so it is always
            // shown with this group.
            CourseSearchFilterButton(state.sortButtonState) { isSortMenuExpanded = true }
            SortDropdownMenu(
                state.sortDropdownMenuState,
                isSortMenuExpanded,
                { isSortMenuExpanded = false },
                {
                    onSortClicked(it)
                    isSortMenuExpanded = false
                }
            )
        }
        // Separates this group from the filter buttons that follow in the parent Row.
        Spacer(Modifier.width(4.dp))
    }
}

@Composable
public fun FilterButtons(
    state: CourseSearchFilterBarState,
    onFilterClicked: (CourseSearchFilterButtonState?) -> Unit
) {
    val filterButtonStates = state.filterButtonStates
    // Spacers go only between buttons. For example, three filter states give two 4dp gaps and an
    // empty list gives none.
    filterButtonStates.forEachIndexed { index, filterButtonState ->
        CourseSearchFilterButton(filterButtonState) { onFilterClicked(filterButtonState) }
        if (index != filterButtonStates.lastIndex) {
            Spacer(Modifier.width(4.dp))
        }
    }
    // Matches the leading 12dp spacer, so the last button isn't flush with the scroll edge.
    Spacer(Modifier.width(12.dp))
}
