/*
 * Renders one LocationSearchItemRowState according to its type. A PlaceResult shows the place's
 * name as a tappable row, and every other type shows a fixed status line in the secondary text
 * color.
 */
package app.ui.location

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.course.search.LocationSearchItemRowState
import app.course.search.NoResultsState
import app.course.search.PlaceResult
import app.course.search.SearchingState
import app.theme2.LocalThemeColors
import com.regasoftware.fenvilin.R

/**
 * One row of the location search: a found place (the only row that can be picked), or the
 * prompt, searching or no-results line.
 */
@Composable
fun LocationSearchItemRow(state: LocationSearchItemRowState, onClick: (LocationSearchItemRowState) -> Unit) {
    // The theme colors are read once and used by both branches.
    val colors = LocalThemeColors.current
    // The whole state, not just the place, is handed to onClick, so the caller gets back the same
    // row object it supplied.
    when (val type = state.type) {
        is PlaceResult -> Column(Modifier.fillMaxWidth().clickable { onClick(state) }.padding(16.dp)) {
            Text(type.place.name, color = colors.textPrimary)
        }
        else -> {
            // Any type other than SearchingState or NoResultsState, including ones added later,
            // falls back to the search prompt.
            val text = when (type) {
                is SearchingState -> R.string.events_finding_locations
                is NoResultsState -> R.string.home_empty_search_title
                else -> R.string.events_search_for_a_location
            }
            // This line has no clickable modifier, so taps on status lines do nothing.
            Text(stringResource(text), Modifier.fillMaxWidth().padding(16.dp), color = colors.textSecondary)
        }
    }
}
