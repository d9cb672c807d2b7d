/*
 * Turns a screen state into the rows of a lazy player list and picks one of two layouts by
 * destination. PullRefreshContent builds it inside remember and passes it to LazyColumn as the
 * content lambda, so invoke runs whenever the list content is re-evaluated. In each layout, fixed
 * header items come first. After them, depending on flags on the state, comes a loader, a retry
 * item, an empty-state item, or the player rows with trailing action items.
 */
package app.players.select

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import app.common.CallbackItemContent
import app.eventcheckin.CheckInListItemContent
import app.melleno.MoreScreenContent
import app.melleno.MelleNoActionContent
import app.melleno.MelleNoScreenState
import app.scoring2.ComposableContentBlock
import app.selectplayers.SelectPlayersHeaderItem
import app.selectplayers.SelectPlayersListItems
import app.settings.list.ListItemContent2

/**
 * Implementing (LazyListScope) -> Unit lets an instance be passed straight to LazyColumn's content
 * parameter. Destination 0 expects a SelectPlayersEventScreenState and any other value expects a
 * MelleNoScreenState; otherwise the casts below throw ClassCastException.
 */
@OptIn(ExperimentalFoundationApi::class)
class PlayerListBuilder(
    private val state: Any?,
    private val contentPadding: Float,
    private val onSearchChange: (String) -> Unit,
    private val onFilterClick: () -> Unit,
    private val onClearSearch: () -> Unit,
    private val onRetry: () -> Unit,
    private val onAddPlayer: () -> Unit,
    private val onPlayerClick: (String) -> Unit,
    private val destination: Int
) : (LazyListScope) -> Unit {

    override fun invoke(listScope: LazyListScope) {
        when (destination) {
            0 -> {
                val screenState = state as SelectPlayersEventScreenState
                val header = PlayerSectionHeader(
                    contentPadding, screenState, onSearchChange, onFilterClick, onClearSearch
                )
                // The sticky header stays pinned at the top while rows scroll. The index comes
                // from stickyHeader and is forwarded to the header, which ignores it.
                listScope.stickyHeader(key = "players-header") { index ->
                    header(index)
                }

                // While refreshing, only the loader follows the header, so rows, retry and empty
                // items stay hidden until the refresh ends.
                if (screenState.isRefreshing) {
                    listScope.item(key = "loader") {
                        PlayerListFooterItem()
                    }
                } else {
                    // A failed search is checked before emptiness, so an empty list after a
                    // failure shows the retry item rather than the add item.
                    if (screenState.isFailedSearch) {
                        listScope.item(key = "failed") {
                            CallbackItemContent(21, onRetry)()
                        }
                    } else if (screenState.playerRowStates.isEmpty()) {
                        listScope.item(key = "empty") {
                            CallbackItemContent(22, onAddPlayer)()
                        }
                    } else {
                        // The index suffix keeps keys unique when rows share a name: two rows
                        // named Ann get the keys Ann#0 and Ann#1. LazyColumn throws on duplicate
                        // keys.
                        screenState.playerRowStates.forEachIndexed { index, it ->
                            listScope.item(key = "${it.name}#$index") {
                                SelectPlayersHeaderItem(it, onPlayerClick, 1)()
                            }
                        }
                        listScope.item(key = "search-button") {
                            SelectPlayersListItems(contentPadding, onAddPlayer, 1)()
                        }
                    }
                }
            }

            else -> {
                // The four fixed items below are emitted in every state, including while loading,
                // when nothing else follows them.
                val screenState = state as MelleNoScreenState
                listScope.item(key = "header") {
                    ListItemContent2(contentPadding, 1)()
                }

                listScope.stickyHeader(key = "search") { index ->
                    MoreScreenContent(contentPadding, screenState, onSearchChange)(index)
                }

                listScope.item(key = "filter") {
                    ComposableContentBlock(contentPadding, screenState, onFilterClick, onClearSearch)()
                }

                listScope.item(key = "event-type") {
                    SelectPlayersListItems(contentPadding, screenState, 3)()
                }

                if (!screenState.isLoading) {
                    if (screenState.isFailedSearch) {
                        listScope.item(key = "failed") {
                            CallbackItemContent(29, onRetry)()
                        }
                    } else if (screenState.playerRowStates.isEmpty()) {
                        listScope.item(key = "empty") {
                            CheckInListItemContent(21, screenState, onAddPlayer)()
                        }
                    } else {
                        screenState.playerRowStates.forEach {
                            // The key is the username, falling back to playerId when the username
                            // is null.
                            val key = it.username ?: it.playerId
                            listScope.item(key = key) {
                                CheckInListItemContent(22, it, onPlayerClick)()
                            }
                        }

                        if (screenState.isAddingPlayerAllowed) {
                            // If the row count differs from the event's player count, the
                            // add-missing-player item is shown; for example, 3 rows for an event
                            // of 4. If the two counts match, the plain add-player item is shown
                            // instead.
                            if (screenState.playerRowStates.size != screenState.event.playerCount) {
                                listScope.item(key = "add-missing-player") {
                                    MelleNoActionContent(0, onAddPlayer)()
                                }
                            } else {
                                listScope.item(key = "add-player") {
                                    SelectPlayersListItems(contentPadding, onAddPlayer, 2)()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
