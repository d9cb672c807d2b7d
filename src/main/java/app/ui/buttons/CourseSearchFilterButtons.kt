package app.ui.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import com.regasoftware.fenvilin.R
import ui.buttons.CourseSearchFilterButtonState
import ui.buttons.FilterButtonContent

/** The filters button's count of active filters. */
data class FiltersButtonState(val numFilters: Int)

/**
 * One chip of the course search filter bar: its icon and text, and the count of the filters it
 * holds when there are any.
 */
@Composable
fun CourseSearchFilterButton(state: CourseSearchFilterButtonState, onClick: () -> Unit) {
    val colors = LocalThemeColors.current
    val active = state.numActiveFilters > 0
    OutlinedButton(onClick = onClick, border = BorderStroke(1.dp, if (active) colors.primary else colors.divider)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(state.iconRes), null, Modifier.size(16.dp), tint = colors.text)
            Spacer(Modifier.width(4.dp))
            Text(state.text, color = colors.text)
            if (active) FilterButtonContent(state, 1).invoke(Unit, androidx.compose.runtime.currentComposer, 0)
        }
    }
}

/**
 * Opens the filter sheet; with filters set it shows their count and a clear button beside it.
 */
@Composable
fun FiltersButton(state: FiltersButtonState, onClick: () -> Unit, onClearClicked: () -> Unit) {
    val colors = LocalThemeColors.current
    Row(verticalAlignment = Alignment.CenterVertically) {
        CourseSearchFilterButton(
            CourseSearchFilterButtonState(R.drawable.ic_filter, stringResource(R.string.all_filters), state.numFilters, null),
            onClick,
        )
        if (state.numFilters > 0) {
            Spacer(Modifier.width(4.dp))
            OutlinedButton(onClick = onClearClicked, border = BorderStroke(1.dp, colors.divider)) {
                Text(stringResource(R.string.course_search_clear_filters), color = colors.text)
            }
        }
        Spacer(Modifier.width(4.dp))
    }
}
