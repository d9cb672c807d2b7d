/*
 * Draws one of three Compose slots, chosen by kind, and casts the untyped fields to the types that
 * branch expects. Kind 0 builds a header from a SelectPlayersScreenState, kind 1 switches on a
 * FindFriendDialogState variant, and any other kind renders a paged connection row. The same
 * fields and callbacks take different roles in each branch. An instance must therefore be built
 * with runtime types that match its kind, or the casts throw ClassCastException.
 */
package app.selectplayers

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.community.CommunityConnection
import app.scorecard.sorting.SelectPlayerSortSelector
import app.theme2.LocalThemeColors
import app.ui.buttons.CircleIconButton
import app.ui.buttons.DrawableIcon
import app.ui.connections.ConnectionRow
import app.ui.connections.toConnectionRowState
import app.ui.search.SearchTextField
import com.google.android.gms.internal.play_billing.k
import com.fenvilin.android.screens.community.connections.me.CommunityConnectionsScreenState.ViewType
import com.fenvilin.android.ui.community.connections.CommunityConnectionRowState.LoaderType
import com.fenvilin.android.ui.dialogs.players.ConfirmPlayerContent
import com.fenvilin.android.ui.dialogs.players.FindFriendContent
import com.fenvilin.android.ui.dialogs.players.SearchView
import friends.CardmateCodeRequired
import friends.Confirm
import friends.FindFriendDialogState
import friends.Search

/**
 * Content shared by three list/dialog slots, chosen by [kind]:
 *  * 0 — sticky header of the player selector: title, search row (from five players on) and sort selector.
 *  * 1 — find-friend dialog content for the current variant of the [FindFriendDialogState].
 *  * other — a paged community connection row, using the row's loader from the map in [extraState].
 */
class ConnectionsListLambda(
    val source: Any?,
    val extra: Any?,
    val extraState: Any?,
    val onSelect: (Any?) -> Unit,
    val onItemTap: (Any?) -> Unit,
    val onAction: Function<Unit>,
    val kind: Int,
) {
    /**
     * Dialog constructor: stores the dialog state as source, keeps extra and extraState as given
     * and fixes kind to 1, so invoke takes the find-friend branch.
     */
    constructor(
        dialogState: FindFriendDialogState,
        onAction: () -> Unit,
        extra: () -> Unit,
        onSelect: (Any?) -> Unit,
        onItemTap: (Any?) -> Unit,
        extraState: () -> Unit,
    ) : this(dialogState, extra, extraState, onSelect, onItemTap, onAction, 1)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(p1: Any?, p2: Any?) {
        // p1 and p2 are read only in the paged row branch; the header and dialog branches ignore
        // them.
        when (kind) {
            0 -> { // p1: LazyItemScope, p2: Int index
                val sharedTransitionScope = source as SharedTransitionScope
                val animatedVisibilityScope = extra as AnimatedVisibilityScope
                val state = extraState as SelectPlayersScreenState
                val onFilterClick = onAction as () -> Unit
                Column(modifier = Modifier.background(LocalThemeColors.current.headerBackground, RectangleShape)) {
                    // Called with the two shared-transition scopes, a literal id, the string
                    // resolved from a second literal id, and true.
                    k(sharedTransitionScope, animatedVisibilityScope, 2131231317, stringResource(2131888414), true)
                    // Search and filter controls appear only from five players on. With a
                    // playerCount of 4, the header shows just the title, the dividers and the sort
                    // selector.
                    if (state.playerCount >= 5) {
                        Row(
                            modifier = Modifier.padding(12.dp).height(IntrinsicSize.Min),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The field takes the width left after the 8 dp spacer and the button.
                            // Its third callback is a remembered no-op, and onItemTap is passed
                            // last.
                            SearchTextField(Modifier.weight(1f), state.searchState, remember { { _: Any? -> } }, onItemTap)
                            Spacer(Modifier.width(8.dp))
                            // The button is capped at 50 dp in each direction. fillMaxHeight
                            // stretches it to the row height, which IntrinsicSize.Min derives from
                            // the children, and aspectRatio(1f) keeps it square.
                            CircleIconButton(
                                DrawableIcon(2131231315),
                                onFilterClick,
                                Modifier.background(LocalThemeColors.current.buttonBackground, CircleShape)
                                    .border(1.dp, LocalThemeColors.current.buttonBorder, CircleShape)
                                    .heightIn(0.dp, 50.dp)
                                    .widthIn(0.dp, 50.dp)
                                    .fillMaxHeight()
                                    .aspectRatio(1f),
                                tint = LocalThemeColors.current.buttonIcon,
                            )
                        }
                    }
                    HorizontalDivider(color = LocalThemeColors.current.divider)
                    // Sort changes go to onSelect. The dividers above and below are drawn whatever
                    // the player count.
                    SelectPlayerSortSelector(state.sortState, onSelect, Modifier.padding(12.dp))
                    HorizontalDivider(color = LocalThemeColors.current.divider)
                }
            }
            1 -> { // p1: AnimatedContentScope, p2: variant state
                val dialogState = source as FindFriendDialogState
                // Only Confirm, Search and CardmateCodeRequired are handled, and any other variant
                // throws IllegalStateException. extra goes to all three views, onAction only to
                // the confirm view and extraState only to the code-required view.
                when (val variant = dialogState.variantState) {
                    is Confirm -> ConfirmPlayerContent(variant, onAction as () -> Unit, extra as () -> Unit)
                    is Search -> SearchView(variant, onSelect, extra as () -> Unit)
                    is CardmateCodeRequired -> FindFriendContent(variant, onItemTap, extraState as () -> Unit, extra as () -> Unit)
                    else -> throw IllegalStateException()
                }
            }
            else -> { // p1: LazyItemScope, p2: Int index
                val itemScope = p1 as LazyItemScope
                val index = p2 as Int
                // Indexing LazyPagingItems can return null for an item that has not loaded yet. In
                // that case row stays null and nothing is drawn for this slot.
                val connection = (source as LazyPagingItems<CommunityConnection>)[index]
                val row = connection?.let {
                    val rowLoaders = extraState as Map<Any?, LoaderType>
                    // The loader type is looked up by connection id in the extraState map and
                    // falls back to LoaderType.NONE when the id has no entry. false and the
                    // ViewType cast from extra are passed through unchanged.
                    it.toConnectionRowState(false, extra as ViewType, rowLoaders[it.id] ?: LoaderType.NONE)
                }
                if (row != null) {
                    // animateItem needs the LazyItemScope receiver, so this branch requires p1 to
                    // be the item scope of a lazy list.
                    Column(modifier = with(itemScope) { Modifier.animateItem() }) {
                        ConnectionRow(
                            row,
                            onSelect,
                            onItemTap,
                            onAction as (Any?) -> Unit,
                            remember { { _: Any? -> } },
                            remember { { _: Any? -> } },
                            null,
                        )
                        // Unlike the player rows, every connection row ends with a
                        // default-coloured divider, the last one included.
                        HorizontalDivider()
                    }
                }
            }
        }
    }
}
