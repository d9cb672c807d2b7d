/*
 * Turns players, play counts and optional scorecard rows into selection-list row states. Players
 * are filtered by hidden flag and then by search text, and split into selected and unselected.
 * Each part is sorted, the joined list is re-ranked, and each player is mapped to a row.
 */
package app.ui.state

import android.content.Context
import app.scorecard.compose.PlayerRowState
import app.scorecard.sorting.sortPlayers
import app.util.PlayerRankComparator
import com.fenvilin.android.R
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.scorecard.ScorecardRepository
import app.scorecard.sorting.SelectPlayerSortSelectorState.Sort
import java.util.Locale

/**
 * Builds the rows of the player selection list. Only players whose [Player.isHidden] equals [showHidden]
 * and whose name or full name contains [searchText] are kept; selected players come first,
 * each group sorted by [sortType].
 */
fun buildSelectPlayerRows(
    context: Context,
    searchText: String,
    sortType: Sort,
    sortOption: Boolean,
    allPlayers: List<Player>,
    selectedPlayerIds: Set<Int>,
    playerIdToScorecardsMap: Map<Int, ScorecardRepository.PlayCountAndMostRecentDate>,
    playerRowStates: List<PlayerRowState>?,
    showHidden: Boolean
): ArrayList<SelectPlayerRowState> {
    // Locale.ROOT keeps lowercasing independent of the device locale, so matching does not change
    // under rules such as the Turkish dotted i.
    val locale = Locale.ROOT
    val visiblePlayers = allPlayers.filter { it.isHidden == showHidden }
    // Case-insensitive substring match. An empty searchText matches every player, and a null
    // fullName falls back to the name alone.
    val searchedPlayers = visiblePlayers.filter { player ->
        player.name.lowercase(locale).contains(searchText.lowercase(locale), false) ||
            player.fullName?.lowercase(locale)?.contains(searchText.lowercase(locale), false) == true
    }
    val (selectedPlayers, otherPlayers) = searchedPlayers.partition { selectedPlayerIds.contains(it.id) }
    // sortedWith is stable, so the selected-before-others order survives only among players that
    // PlayerRankComparator ranks equal.
    val sortedPlayers = (
        sortPlayers(selectedPlayers, sortType, playerIdToScorecardsMap, sortOption) +
            sortPlayers(otherPlayers, sortType, playerIdToScorecardsMap, sortOption)
        ).sortedWith(PlayerRankComparator(9))
    return sortedPlayers.mapTo(ArrayList(sortedPlayers.size)) { player ->
        val playCount = playerIdToScorecardsMap[player.id]?.playCount ?: 0
        val playerDetailsState = PlayerDetailsState(PlayerIdentity(player.imageFileOrUrl), player.name, player.username)
        val secondaryText = context.resources.getQuantityString(R.plurals.rounds_selected_count, playCount, playCount)
        // Null when playerRowStates is null or holds no row for this player.
        val score = playerRowStates?.firstOrNull { it.player.id == player.id }?.label
        SelectPlayerRowState(player.id, playerDetailsState, secondaryText, score, selectedPlayerIds.contains(player.id))
    }
}
