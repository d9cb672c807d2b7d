/*
 * Builds the body of the player-selection lazy list. Two plain header items (course, then layout)
 * come first, then a sticky header with the search, add and filter controls, then one body chosen
 * from the screen state. Fixed string keys, and player ids for the rows, keep each item's identity
 * across recompositions.
 */
package app.selectplayers

import androidx.compose.animation.q
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.Dp
import v.g_2

/**
 * The opt-in is needed because stickyHeader is marked experimental in Compose foundation.
 */
@OptIn(ExperimentalFoundationApi::class)
fun CourseListContent(
    state: SelectPlayersScreenState,
    visibilityScope: q,
    animationScope: g_2,
    horizontalPadding: Dp,
    onHeaderClick: () -> Unit,
    onShowFilter: () -> Unit,
    onSearchTextChange: (String) -> Unit,
    onAddCustomPlayer: () -> Unit,
    onRetry: () -> Unit,
    onPlayerClick: (String) -> Unit
): LazyListScope.() -> Unit = {
    item(key = "course-header", content = CourseHeaderItem(visibilityScope, animationScope, state, 0))
    item(key = "layout-header", content = CourseHeaderItem(visibilityScope, animationScope, state, 1))
    stickyHeader(
        key = "players-header",
        content = StickyHeaderContent(
            visibilityScope,
            animationScope,
            horizontalPadding,
            state,
            onHeaderClick = onHeaderClick,
            onShowFilter = onShowFilter,
            onSearchTextChange = onSearchTextChange,
            onAddCustomPlayer = onAddCustomPlayer
        )
    )

// course player list
    val isLoading = state.showPlayersLoader
    val currentPlayerList = state.playerRowStates
    when {
        // The order of the checks sets priority: loading beats a failed search, which beats an
        // empty list. So while loading, only the spinner shows, even if an old list is still in
        // the state.
        isLoading -> item(key = "loader", content = courseItems(0))
        state.isFailedSearch -> item(key = "failed") { PlayersLoadFailedItem(onRetry) }
        currentPlayerList.isEmpty() -> item(key = "empty") { NoPlayersItem(onAddCustomPlayer) }
        else -> {
            // Each row is keyed by playerId, so ids must be unique within the list, since
            // lazy-list keys cannot repeat.
            for (player in currentPlayerList) {
                item(key = player.playerId) { PlayerRowItem(player, onPlayerClick) }
            }
            // The add-player button is shown only below a non-empty list; the empty-list item gets
            // the same callback.
            item(key = "search-button") {
                SearchPlayersButtonItem(horizontalPadding, onAddCustomPlayer)
            }
        }
    }
}
