/*
 * Draws the three-option player sort bar and orders player lists to match it. The composable turns
 * the state's Sort and reverse flag into selectable options and reports a tap as a Sort.
 * sortPlayers takes the same Sort and reverse flag, plus play statistics keyed by Int, and returns
 * a new sorted list without changing the input.
 */
package app.scorecard.sorting

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.resources.getStringRes
import app.theme2.LocalThemeColors
import com.fenvilin.android.ui.segment.SegmentedReverseSortingButtonRow
import model.ReverseSortingOptions
import model.ReverseSortingOption
import com.regasoftware.fenvilin.R
import app.scorecard.sorting.SelectPlayerSortSelectorState.Sort
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.scorecard.ScorecardRepository

/**
 * Segment bar for picking the player order; the reverse flag goes to ReverseSortingOptions.
 */
@Composable
fun SelectPlayerSortSelector(
    state: SelectPlayerSortSelectorState,
    onSortSelected: (Sort) -> Unit,
    modifier: Modifier,
) {
    // The state is read once, so all three selected flags compare against the same value.
    val sort = state.sort
    // The caller's modifier styles only this Row, while the button row gets its own fresh
    // fill-width modifier.
    Row(
        modifier.fillMaxWidth()
            .background(LocalThemeColors.current.viewBackground, RectangleShape),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each item's value is its Sort, so onSortSelected gets the tapped Sort back.
        val allSortItems = listOf(
            ReverseSortingOption(
                label = getStringRes(R.string.FREQUENT),
                selected = sort == Sort.FREQUENT,
                value = Sort.FREQUENT,
            ),
            ReverseSortingOption(
                label = getStringRes(R.string.RECENT),
                selected = sort == Sort.RECENT,
                value = Sort.RECENT,
            ),
            ReverseSortingOption(
                label = getStringRes(R.string.ALPHABETICAL),
                selected = sort == Sort.ALPHABETIC,
                value = Sort.ALPHABETIC,
            ),
        )
        // The cast throws if a clicked value is not a Sort, so every item's value must stay a
        // Sort.
        SegmentedReverseSortingButtonRow(
            state = ReverseSortingOptions(allSortItems, state.isReversed),
            onClick = { onSortSelected(it as Sort) },
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Only FREQUENT and RECENT use the map. ALPHABETIC ignores it.
 */
fun sortPlayers(
    players: List<Player>,
    sortType: Sort,
    playerIdToPlayCountAndRecentDateMap: Map<Int, ScorecardRepository.PlayCountAndMostRecentDate>,
    isReversed: Boolean
): List<Player> {
    val sortedPlayers = when (sortType) {
        // FREQUENT and RECENT build the same comparator with the same map and differ only in the
        // integer passed to it.
        Sort.FREQUENT -> {
            players.sortedWith(
                PlayerRecencyComparator(
                    0,
                    playerIdToPlayCountAndRecentDateMap
                )
            )
        }
        Sort.RECENT -> players.sortedWith(
            PlayerRecencyComparator(
                1,
                playerIdToPlayCountAndRecentDateMap
            )
        )
        Sort.ALPHABETIC -> {
            // sortedWith is stable, so players with equal display names keep their input order.
            players.sortedWith(compareBy { it.displayName })
        }
    }
    // Reversing the whole sorted list also flips ties: equal names [A, B] come back as [B, A].
    return if (isReversed) sortedPlayers.reversed() else sortedPlayers
}
