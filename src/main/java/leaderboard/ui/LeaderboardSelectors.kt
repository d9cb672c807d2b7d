/*
 * Renders the leaderboard's two filter selectors and its empty, loading and error placeholders as
 * Compose functions. Each filter maps every entry of its state's Type enum to a segmented option,
 * marks the entry equal to state.selectedType as selected, and hands the list and the caller's
 * callback to ClickableCard. The placeholders stack themed text, or a progress indicator, across
 * the full width of the given modifier. No state is kept here: a tap goes back to the caller
 * through onTypeSelected, and the new selection only shows once the caller passes in an updated
 * state.
 */
package leaderboard.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.graphics.loadPainter
import app.resources.getStringRes
import app.theme.themeColors
import app.theme2.LocalThemeColors
import app.theme2.style16Heavy
import app.theme2.style16Regular
import app.theme2.style20Tight
import app.ui.segment.SegmentedOption
import app.ui.segment.SegmentedOptions
import app.util3.ClickableCard
import com.fenvilin.android.data.leaderboard.PlayerRecordType
import org.joda.time.DateTime

@Composable
fun dateRangeFilter(
    state: LeaderboardDateRangeFilterState,
    onTypeSelected: (LeaderboardDateRangeFilterState.Type) -> Unit,
    modifier: Modifier,
) {
    val items = LeaderboardDateRangeFilterState.Type.entries.map { type ->
        val isSelected = state.selectedType == type
        // The YEAR segment is labelled with the current calendar year, read from a new DateTime on
        // every recomposition, in place of its string resource. The label can therefore change if
        // the screen recomposes after a year boundary.
        val title = if (type == LeaderboardDateRangeFilterState.Type.YEAR) {
            DateTime().year.toString()
        } else {
            type.titleResId.getStringRes()
        }
        SegmentedOption(title, type, isSelected)
    }
    // Segments appear in the enum's declaration order, so reordering the Type entries reorders the
    // on-screen options.
    ClickableCard(SegmentedOptions(items), onTypeSelected, modifier = modifier.fillMaxWidth())
}

@Composable
fun emptyState(modifier: Modifier) {
    // Title, a 4 dp gap, then body; errorState uses the same layout with different strings.
    Column(modifier.fillMaxWidth()) {
        Text(
            text = R.string.leaderboard_empty_title.getStringRes(),
            color = LocalThemeColors.current.textPrimary,
            style = MaterialTheme.typography.style20Tight,
        )
        Spacer(Modifier.height(4.dp))
        Text(
            text = R.string.leaderboard_empty_body.getStringRes(),
            color = LocalThemeColors.current.textPrimary,
            style = MaterialTheme.typography.style16Regular,
        )
    }
}

@Composable
fun loadingIndicator(modifier: Modifier) {
    // Only horizontal centring is set here; vertical placement depends on the caller's modifier
    // and the parent layout.
    Column(modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        CircularProgressIndicator()
    }
}

@Composable
fun errorState(modifier: Modifier) {
    Column(modifier.fillMaxWidth()) {
        Text(
            text = R.string.leaderboard_error_title.getStringRes(),
            color = LocalThemeColors.current.textPrimary,
            style = MaterialTheme.typography.style20Tight,
        )
        Spacer(Modifier.height(4.dp))
        Text(
            text = R.string.leaderboard_error_body.getStringRes(),
            color = LocalThemeColors.current.textPrimary,
            style = MaterialTheme.typography.style16Regular,
        )
    }
}

@Composable
fun playerFilter(
    state: LeaderboardPlayerFilterState,
    onTypeSelected: (LeaderboardPlayerFilterState.Type) -> Unit,
    modifier: Modifier,
) {
    // Unlike the date filter, every option here takes its label from titleResId, with no special
    // case.
    val items = LeaderboardPlayerFilterState.Type.entries.map { type ->
        val isSelected = state.selectedType == type
        SegmentedOption(type.titleResId.getStringRes(), type, isSelected)
    }
    ClickableCard(SegmentedOptions(items), onTypeSelected, modifier = modifier.fillMaxWidth())
}
