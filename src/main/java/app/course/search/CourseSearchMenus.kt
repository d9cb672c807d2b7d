/*
 * Draws the course search's type tabs and its distance and sort dropdowns. Each shows the
 * selection from its state object and reports a pick through a callback, leaving the state change
 * to the caller. The two menus report positions in Distance.entries and Sort.entries, not the
 * values themselves, so callers map back through the same order. Both menus draw their rows with
 * MenuChoice.
 */
package app.course.search

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import com.fenvilin.android.ui.course.search.Distance
import com.fenvilin.android.ui.course.search.Sort
import com.regasoftware.fenvilin.R
import coursesearchui.CourseSearchType
import java.util.Locale

/** Chooses what the search field looks for: courses by name, or a location to search around. */
@Composable
fun CourseSearchTypeSelector(state: SearchTypeSelectorState, onSelected: (SearchType) -> Unit) {
    // The two tabs always appear in this order: course search first, then location search.
    val types = listOf(CourseSearchType.COURSE to R.string.course_search_search_courses, CourseSearchType.LOCATION to R.string.course_search_search_locations)
    // The indicator sits at the position of the selected type. If state.searchType is neither
    // entry, indexOfFirst gives -1, coerceAtLeast(0) keeps the indicator on the first tab, and no
    // tab reads as selected.
    TabRow(types.indexOfFirst { it.first == state.searchType }.coerceAtLeast(0), Modifier.fillMaxWidth()) {
        types.forEach { (type, label) ->
            Tab(state.searchType == type, { onSelected(type) }, text = { Text(stringResource(label)) })
        }
    }
}

/** The distance choices, in Distance's order; a choice reports its index. */
@Composable
fun DistanceFilterDropdownMenu(
    state: DistanceFilterDropdownMenuState,
    expanded: Boolean,
    onDismiss: () -> Unit,
    onSelected: (Int) -> Unit,
) {
    // The unit word is the kilometers string when useMetric is set and the miles string otherwise.
    // It is lowercased with Locale.ROOT, so the case mapping does not depend on the device
    // language.
    val unit = stringResource(if (state.useMetric) R.string.all_kilometers else R.string.all_miles).lowercase(Locale.ROOT)
    DropdownMenu(expanded, onDismiss) {
        // ANY shows the anywhere text. Every other entry shows the formatted string built from its
        // km field followed by the unit word.
        Distance.entries.forEachIndexed { index, distance ->
            val text = if (distance == Distance.ANY) stringResource(R.string.all_anywhere)
            else stringResource(R.string.less_than_s_distance_from_me, "${distance.km} $unit")
            // The row is marked when it equals state.selectedDistance. A tap reports its position
            // in Distance.entries.
            MenuChoice(text, distance == state.selectedDistance) { onSelected(index) }
        }
    }
}

/** The sort choices, in Sort's order; a choice reports its index. */
@Composable
fun SortDropdownMenu(
    state: SortDropdownMenuState,
    expanded: Boolean,
    onDismiss: () -> Unit,
    onSelected: (Int) -> Unit,
) {
    DropdownMenu(expanded, onDismiss) {
        // Each sort's label is a string resource, marked when it equals state.selectedSort, and a
        // tap reports its position.
        Sort.entries.forEachIndexed { index, sort ->
            MenuChoice(stringResource(sort.label), sort == state.selectedSort) { onSelected(index) }
        }
    }
}

/**
 * A selected row shows its text in the accent color with a trailing accent checkmark. An
 * unselected row shows primary-colored text and no icon.
 */
@Composable
private fun MenuChoice(text: String, selected: Boolean, onClick: () -> Unit) {
    val colors = LocalThemeColors.current
    DropdownMenuItem(
        text = {
            Row {
                // weight(1f) lets the text take the remaining width, which pushes the checkmark to
                // the row's end.
                Text(text, Modifier.weight(1f).padding(end = 4.dp), color = if (selected) colors.accent else colors.textPrimary)
                if (selected) Icon(painterResource(R.drawable.ic_checkmark), null, Modifier.size(16.dp), tint = colors.accent)
            }
        },
        onClick = onClick,
    )
}
