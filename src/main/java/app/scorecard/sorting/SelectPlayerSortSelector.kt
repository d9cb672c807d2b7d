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
import app.ui.control.SegmentControl
import app.ui.segment.SegmentGroup
import app.ui.segment.SegmentItem
import com.regasoftware.fenvilin.R
import app.scorecard.sorting.SelectPlayerSortSelectorState.Sort
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.scorecard.ScorecardRepository

/**
 * Segment bar for picking the player order; the reverse flag goes to SegmentGroup.
 */
@Composable
fun SelectPlayerSortSelector(
    state: SelectPlayerSortSelectorState,
    onSortSelected: (Sort) -> Unit,
    modifier: Modifier,
) {
    val sort = state.sort
    Row(
        modifier.fillMaxWidth()
            .background(LocalThemeColors.current.viewBackground, RectangleShape),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each item's key is its Sort, so onSortSelected gets the tapped Sort directly.
        val allSortItems = listOf(
            SegmentItem(
                label = getStringRes(R.string.FREQUENT),
                isSelected = sort == Sort.FREQUENT,
                key = Sort.FREQUENT,
            ),
            SegmentItem(
                label = getStringRes(R.string.RECENT),
                isSelected = sort == Sort.RECENT,
                key = Sort.RECENT,
            ),
            SegmentItem(
                label = getStringRes(R.string.ALPHABETICAL),
                isSelected = sort == Sort.ALPHABETIC,
                key = Sort.ALPHABETIC,
            ),
        )
        SegmentControl(
            segmentGroup = SegmentGroup(allSortItems, state.isReversed),
            onSegmentSelected = onSortSelected,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Returns a new list and leaves the input ArrayList in its original order.
 */
fun sortPlayers(
    players: List<Player>,
    sortType: Sort,
    playerIdToPlayCountAndRecentDateMap: Map<Int, ScorecardRepository.PlayCountAndMostRecentDate>,
    isReversed: Boolean
): List<Player> {
    val sortedPlayers = when (sortType) {
        // FREQUENT and RECENT use the same comparator and differ only in its first argument.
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
            // The sort is stable, so equal display names keep their input order; string comparison
            // is case-sensitive.
            players.sortedWith(compareBy { it.displayName })
        }
    }
    // Reversing after the sort also flips the order of tied players.
    return if (isReversed) sortedPlayers.reversed() else sortedPlayers
}
