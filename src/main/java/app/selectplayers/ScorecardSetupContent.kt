/*
 * Fills a LazyListScope with the scorecard setup list, adding rows in a fixed order. The order is
 * a course row, a layout row, a sticky players header, one row per visible player, an optional
 * hidden-players section, and a closing search-players button. Every row reads from the one
 * SelectPlayersScreenState2 held by the constructor, so new state needs a new instance. The caller
 * supplies the click callbacks, which are passed unchanged to the row composables.
 */
package app.selectplayers

import androidx.compose.animation.q
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Modifier
import app.badges.BadgeActions
import app.theme2.LocalThemeColors

/**
 * Being a (LazyListScope) -> Unit, an instance can be passed wherever a lazy list content lambda
 * of that type is expected.
 */
class ScorecardSetupContent(
    private val colorScheme: BadgeActions,
    private val animationScope: q,
    private val courseInfo: SelectPlayersScreenState2,
    private val onCourseHeaderClick: (() -> Unit)?,
    private val onLayoutHeaderClick: (() -> Unit)?,
    private val onPlayerSelected: (Any) -> Unit,
    private val onPlayerRemoved: (Any) -> Unit,
    private val onPlayersHeaderClick: () -> Unit,
    private val onPlayerRowClick: (Any) -> Unit,
    private val onSearchClick: () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The name is read once, before item(), so the row text and ButtonCallback both get the
        // value from this build.
        val courseState = courseInfo.courseName
        scope.item(key = "course-header") {
            Column(
                modifier = Modifier,
                verticalArrangement = c_2.c,
                horizontalAlignment = n0.c_2.n
            ) {
                DraggableReviewItem(
                    colorScheme = colorScheme,
                    icon = 2131231076,
                    text = courseState,
                    modifier = Modifier.clickable(enabled = onCourseHeaderClick != null) {
                        onCourseHeaderClick?.invoke()
                    },
                    onDragHandleTouched = animationScope,
                    onDragHandleReleased = ButtonCallback(courseState),
                    isHeader = false
                )
                // Each header row ends with a divider in the divider color of the current theme.
                HorizontalDivider(color = LocalThemeColors.current.divider)
            }
        }
        val layoutState = courseInfo.layoutName
        scope.item(key = "layout-header") {
            Column(
                modifier = Modifier,
                verticalArrangement = c_2.c,
                horizontalAlignment = n0.c_2.n
            ) {
                DraggableReviewItem(
                    colorScheme = colorScheme,
                    icon = 2131231267,
                    text = layoutState,
                    modifier = Modifier.clickable(enabled = onLayoutHeaderClick != null) {
                        onLayoutHeaderClick?.invoke()
                    },
                    onDragHandleTouched = animationScope,
                    onDragHandleReleased = ButtonCallbackAlt(layoutState),
                    isHeader = false
                )
                HorizontalDivider(color = LocalThemeColors.current.divider)
            }
        }
        // Sticky, so the players header stays pinned at the top while the player rows scroll under
        // it.
        scope.stickyHeader(key = "players-header") {
            ConnectionsListLambda(
                colorScheme = colorScheme,
                animationScope = animationScope,
                courseInfo = courseInfo,
                onPlayerRemoved = onPlayerRemoved,
                onSearchClick = onPlayersHeaderClick,
                onDragHandleTouched = onPlayerSelected
            )
        }
        val playerItems = courseInfo.selectPlayerRowStates
        val hiddenItems = courseInfo.selectPlayerHiddenRowStates
        playerItems.forEachIndexed { playerIndex, player ->
            val playerKey = "player_row_${player.playerId}"
            scope.item(key = playerKey) {
                ConnectionsHeaderLambda(
                    players = player,
                    indexCount = playerIndex,
                    courseInfo = courseInfo,
                    onPlayerRowClick = onPlayerRowClick,
                    isHidden = false
                )
            }
        }

        // Hidden players are only listed once the user has chosen to show them.
        if (hiddenItems.isNotEmpty()) {
            // When hidden players exist but are collapsed, a single button row that fires
            // onSearchClick stands in for all of them.
            if (!courseInfo.showHiddenPlayers) {
                scope.item(key = "show_hidden_players_button") {
                    ListItemContent2(
                        id = 10,
                        callback = onSearchClick
                    )
                }
            } else {
                // When expanded, a fixed header row comes first, followed by each hidden player
                // with isHidden set.
                scope.item(key = "hidden_players_header", content = PreviewCacheAlt.darkComposableAlt)
                hiddenItems.forEachIndexed { hiddenIndex, hiddenPlayer ->
                    val hiddenKey = "player_row_${hiddenPlayer.playerId}"
                    scope.item(key = hiddenKey) {
                        // hiddenIndex restarts at zero, so with three visible and two hidden
                        // players the hidden rows get indices 0 and 1, not 3 and 4.
                        ConnectionsHeaderLambda(
                            players = hiddenPlayer,
                            indexCount = hiddenIndex,
                            courseInfo = courseInfo,
                            onPlayerRowClick = onPlayerRowClick,
                            isHidden = true
                        )
                    }
                }
            }
        }

        // Always added last, after any hidden section, and it uses the same callback that the
        // sticky header gets as its search action.
        scope.item(key = "search-players-button") {
            ListItemContent2(
                id = 9,
                callback = onPlayersHeaderClick
            )
        }
    }
}
