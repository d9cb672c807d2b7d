package app.players.screen

import android.content.Context
import app.ui.state.PlayerRowState
import app.ui.state.playerRowState
import com.fenvilin.android.data.player.EntryCountComparator
import com.fenvilin.android.data.player.EntryCountThenNameComparator
import com.fenvilin.android.data.player.PlayerWithScorecardEntries
import com.fenvilin.android.ui.player.PlayersSortSelectorState.Sort

// The players screen's sort.
fun sortPlayers(
    context: Context,
    sort: Sort,
    descending: Boolean,
    players: ArrayList<PlayerWithScorecardEntries>,
): ArrayList<PlayerRowState> {
    // Current-user entries stay first in their original order; only the rest is sorted.
    val (pinnedPlayers, otherPlayers) = players.partition { it.player.isMain }
    // sortedWith is stable, so players that compare equal keep their input order; a
    // descending sort reverses that order too.
    val sorted = when (sort) {
        Sort.NAME -> otherPlayers.sortedWith(PlayerComparator(1))
        Sort.HOMETOWN -> otherPlayers.sortedWith(PlayerComparator(0))
        Sort.ROUNDS_PLAYED -> otherPlayers.sortedWith(EntryCountThenNameComparator(EntryCountComparator()))
    } as? MutableList<PlayerWithScorecardEntries>

    // When the cast gives null, nothing is reversed and the result holds only the pinned
    // players.
    if (descending && sorted != null) {
        // Only the unpinned part is reversed; pinned players stay first either way.
        sorted.reverse()
    }

    // Pinned players always come first, e.g. one current user and three others gives the
    // user's row, then the three sorted rows.
    return (pinnedPlayers + sorted.orEmpty())
        .mapTo(ArrayList()) { entries ->
            playerRowState(context, entries, emptySet())
        }
}


/** Orders players by one field: 1 = name; 0 = hometown, which Player does not hold, so those compare equal. */
class PlayerComparator(private val field: Int) : Comparator<PlayerWithScorecardEntries> {
    override fun compare(p0: PlayerWithScorecardEntries, p1: PlayerWithScorecardEntries): Int =
        if (field == 1) compareValues(p0.player.name, p1.player.name) else 0
}
