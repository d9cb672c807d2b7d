/*
 * Builds the course search header from one CourseSearchFieldAndFiltersState. From top to bottom it
 * shows a text field, then a type selector that animates in, then any location result rows, then
 * the filter bar in only some cases, and a closing divider. Every user action goes up through the
 * callbacks, and the filter bar callbacks reach CourseSearchFilterBar unchanged. The only state
 * kept here is whether the selector may be shown, and only the text field's callback sets it.
 */
package app.coursesearch.state

import app.course.search.CourseSearchTypeSelector
import app.course.search.LocationSearchItemRowState
import app.course.search.SearchType
import coursesearchui.CourseSearchType
import ui.buttons.CourseSearchFilterButtonState
import app.ui.location.LocationSearchItemRow
import app.ui.textfield.CourseSearchTextField
import app.theme2.LocalThemeColors
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
public fun CourseSearchFieldAndFilters(
    state: CourseSearchFieldAndFiltersState,
    onFilterClicked: (CourseSearchFilterButtonState?) -> Unit,
    onClearFiltersClicked: () -> Unit,
    onDistanceClicked: (Int) -> Unit,
    onSortClicked: (Int) -> Unit,
    onSearchTextChanged: (String) -> Unit,
    onNameLocationFilterChanged: (SearchType) -> Unit,
    onPlaceClicked: (LocationSearchItemRowState) -> Unit
) {
    // Local UI state, not part of the passed-in state, so it starts false on first composition and
    // the selector stays hidden until the text field reports true.
    var isVisible by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalThemeColors.current.background)
    ) {
        CourseSearchTextField(
            Modifier.padding(8.dp),
            state.courseSearchTextFieldState,
            { isVisible = it },
            { onSearchTextChanged(it) }
        )
        // Both conditions must hold. With no selector state the selector never shows, whatever the
        // text field reports.
        AnimatedVisibility(
            visible = state.courseSearchTypeSelectorState != null && isVisible,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically()
        ) {
            // Read into a local val because a smart cast can't be applied to the nullable property
            // directly. The check also keeps the exit animation from failing if the state turns
            // null while the selector is still fading out.
            val typeSelectorState = state.courseSearchTypeSelectorState
            if (typeSelectorState != null) {
                CourseSearchTypeSelector(typeSelectorState, onNameLocationFilterChanged)
            }
        }
        // Each row gets its own divider above it, so the first row is also set apart from the
        // selector or text field. An empty list draws nothing.
        for (locationItem in state.locationItems) {
            HorizontalDivider(thickness = 1.dp, color = LocalThemeColors.current.divider)
            LocationSearchItemRow(locationItem, { onPlaceClicked(it) })
        }
        // && binds before ||, so this reads (no items and type is not LOCATION) or
        // hasLocationForLocationSearch. With rows shown and hasLocationForLocationSearch false,
        // the filter bar is hidden.
        if (state.locationItems.isEmpty() && state.courseSearchTypeSelectorState?.searchType != CourseSearchType.LOCATION || state.hasLocationForLocationSearch) {
            // A worked case: with no rows and a null selector state, the safe call yields null,
            // which is not LOCATION, so the bar shows. With no rows, type LOCATION and the flag
            // false, it is hidden.
            CourseSearchFilterBar(
                state = state.courseSearchFilterBarState,
                onFilterClicked = onFilterClicked,
                onClearFiltersClicked = onClearFiltersClicked,
                onDistanceClicked = onDistanceClicked,
                onSortClicked = onSortClicked
            )
        }
        // Drawn in every case, including when the filter bar is left out.
        HorizontalDivider()
    }
}
