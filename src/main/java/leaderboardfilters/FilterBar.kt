/*
 * Builds leaderboard screens from three pieces: label maps that pair each filter type with a
 * string resource, a generic chip row that renders one such map, and LeaderboardBoard, which
 * stacks caller-supplied filter content over an optional Pro banner, a title and the list state.
 * FilterBar feeds the longest throws state into that board and passes two chip rows as the filter
 * slot. Selections only leave through the callbacks, so a highlighted chip moves only when the
 * caller supplies a new state.
 */
package leaderboardfilters

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import app.theme2.primary500
import app.theme2.sectionTitle
import app.theme2.text
import chipmodel.ChipItem
import com.fenvilin.android.ui.chips.FenviLinChip
import com.fenvilin.android.ui.leaderboards.LeaderboardDateRangeFilterState
import com.fenvilin.android.ui.leaderboards.LeaderboardListState
import com.fenvilin.android.ui.leaderboards.LeaderboardPlayerFilterState
import com.regasoftware.fenvilin.R
import leaderboard.longestthrows.LongestThrowsLeaderboardScreenState

/**
 * mapOf keeps insertion order, so the date chips appear left to right in exactly this order; a
 * type left out of the map gets no chip.
 */
val dateLabels = mapOf(
    LeaderboardDateRangeFilterState.Type.ALL to R.string.leaderboard_range_all,
    LeaderboardDateRangeFilterState.Type.DAY to R.string.filter_today,
    LeaderboardDateRangeFilterState.Type.WEEK to R.string.event_search_date_this_week,
    LeaderboardDateRangeFilterState.Type.LAST_30_DAYS to R.string.leaderboard_range_30_days,
    LeaderboardDateRangeFilterState.Type.YEAR to R.string.leaderboard_range_year,
)

/**
 * The player chips follow the same rule: these three entries, in this order.
 */
val playerLabels = mapOf(
    LeaderboardPlayerFilterState.Type.EVERYONE to R.string.leaderboard_players_everyone,
    LeaderboardPlayerFilterState.Type.FRIENDS to R.string.leaderboard_players_friends,
    LeaderboardPlayerFilterState.Type.CARDMATES to R.string.all_cardmates,
)

/** A row of filter chips, one a label, the selected one marked. */
@Composable
fun <T : Any> FilterChips(labels: Map<T, Int>, selected: T, onSelected: (T) -> Unit) {
    // horizontalScroll lets the row run wider than the screen instead of squeezing the chips, and
    // the scroll position is remembered across recompositions.
    Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp, vertical = 6.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // A chip is marked when its key equals selected; since map keys are distinct, exactly one
        // chip is marked when selected is among the keys and none otherwise.
        labels.forEach { (type, label) ->
            FenviLinChip(ChipItem(stringResource(label), type, selected == type)) { onSelected(type) }
        }
    }
}

/**
 * The longest throws board: the date range and player filters, the Pro banner while the state
 * offers one, then the ranked throws (or the loading, empty or error line).
 */
@Composable
internal fun FilterBar(
    state: LongestThrowsLeaderboardScreenState,
    onDateTypeSelected: (LeaderboardDateRangeFilterState.Type) -> Unit,
    onPlayerTypeSelected: (LeaderboardPlayerFilterState.Type) -> Unit,
    onUpgradeBannerClicked: () -> Unit,
    modifier: Modifier?,
) {
    // The banner shows whenever the state carries any genericProBannerState, whatever it holds;
    // modifier is passed on as given, null included.
    LeaderboardBoard(stringResource(R.string.leaderboard_longest_throws), state.listState, state.genericProBannerState != null, onUpgradeBannerClicked, modifier) {
        // Both rows read selectedType from the state, so the marked chip moves only after the
        // caller handles the callback and supplies a new state.
        FilterChips(dateLabels, state.leaderboardDateRangeFilterState.selectedType, onDateTypeSelected)
        FilterChips(playerLabels, state.playerFilterState.selectedType, onPlayerTypeSelected)
    }
}

/** A leaderboard: its filters, the Pro banner when shown, the title, then the ranked rows (or the loading, empty or error line). */
@Composable
fun LeaderboardBoard(
    title: String,
    listState: LeaderboardListState,
    showProBanner: Boolean,
    onUpgradeBannerClicked: () -> Unit,
    modifier: Modifier?,
    filters: @Composable () -> Unit,
) {
    val colors = LocalThemeColors.current
    // A null modifier falls back to the empty Modifier, and in both cases the board fills all the
    // space it is given.
    Column((modifier ?: Modifier).fillMaxSize()) {
        // The filter slot is composed first, so the chips always sit above the banner and the
        // title.
        filters()
        if (showProBanner) {
            TextButton(onUpgradeBannerClicked, Modifier.padding(horizontal = 12.dp)) { Text(stringResource(R.string.leaderboard_pro_banner_title)) }
        }
        Text(title, Modifier.padding(12.dp), color = colors.text, style = MaterialTheme.typography.sectionTitle)
        // Binding listState to a local val lets the Content branch read its entries through a
        // smart cast.
        when (val list = listState) {
            is LeaderboardListState.Content -> LazyColumn {
                // One row per entry, in list order; no key is given, so rows are tracked by
                // position.
                items(list.entries) { entry ->
                    Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        Text(entry.position, color = colors.textSecondary)
                        // weight(1f) gives the name column all the width left after the position
                        // and value, which pushes the value column to the row's end.
                        Column(Modifier.weight(1f)) {
                            // The viewer's own entry is drawn in the primary colour.
                            Text(entry.playerName, color = if (entry.isSelf) colors.primary500 else colors.text)
                            // additionalInfo and valueInfo lines appear only when non-null, so
                            // entries without them take a single line.
                            entry.additionalInfo?.let { Text(it, color = colors.textSecondary, style = MaterialTheme.typography.bodySmall) }
                        }
                        Column {
                            Text(entry.value, color = colors.text)
                            entry.valueInfo?.let { Text(it, color = colors.textSecondary, style = MaterialTheme.typography.bodySmall) }
                        }
                    }
                }
            }
            // Loading, Empty and Error each replace the list with one padded line of secondary
            // text.
            LeaderboardListState.Loading -> Text(stringResource(R.string.all_loading), Modifier.padding(12.dp), color = colors.textSecondary)
            LeaderboardListState.Empty -> Text(stringResource(R.string.leaderboard_empty_title), Modifier.padding(12.dp), color = colors.textSecondary)
            LeaderboardListState.Error -> Text(stringResource(R.string.leaderboard_error_body), Modifier.padding(12.dp), color = colors.textSecondary)
        }
    }
}
