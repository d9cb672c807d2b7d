/*
 * Renders one row of a lazy player/team list by checking the type of the item at index and
 * choosing the composable for that row type. Every row except a SinglePlayerRowState without a
 * drag handle is wrapped in DraggableItem with the shared dragDropState and the same index.
 * Selection callbacks, the snapshot list and the team holder go only to the row composables that
 * take them.
 */
package com.fenvilin.android.ui.scorecard.creation.finalize

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.scorecard.ui3.DragStyle
import app.scorecard.ui3.DraggablePlayerItem
import app.scorecard.ui3.HiddenDragStyle
import app.scorecard.ui3.PlayerRowState
import app.scorecard.ui3.PlayerTeamListState
import app.scorecard.ui3.SinglePlayerRowState
import app.scorecard.ui3.TeamPlayerWrapper
import app.scorecard.ui3.UserListRowState
import com.google.android.gms.internal.play_billing.l_2
import com.fenvilin.android.ui.utils.DragDropState
import com.fenvilin.android.ui.utils.DraggableItem

/**
 * Renders the draggable row for a particular player/team entry.
 */
@Composable
internal fun PlayerTeamItemContent(
    lazyItemScope: LazyItemScope,
    index: Int,
    items: MutableList<DragStyle>,
    dragDropState: DragDropState,
    onItemSelected: (index: Int, item: DragStyle) -> Unit,
    snapshotList: SnapshotStateList<DragStyle>,
    teamHolder: PlayerTeamListState,
) {
    // index must lie within items or this read throws. Branches are tested top to bottom, so the
    // first matching type wins, and a type that matches none renders nothing.
    when (val item = items[index]) {
        is SinglePlayerRowState -> {
            if (item.showDragHandle) {
                lazyItemScope.DraggableItem(dragDropState, index) {
                    PlayerTeamWithDragHandle(
                        playerTeamState = item,
                        dragDropState = dragDropState,
                        onItemSelected = onItemSelected,
                    )
                }
            } else {
                // A row without a drag handle gets no DraggableItem wrapper at this index.
                l_2.n(
                    item = item,
                    onItemSelected = onItemSelected,
                    dragDropState = dragDropState,
                )
            }
        }

        is TeamPlayerWrapper -> {
            lazyItemScope.DraggableItem(dragDropState, index) {
                PlayerTeamWithoutDragHandle(
                    item = item,
                    dragDropState = dragDropState,
                )
            }
        }

        is PlayerRowState -> {
            lazyItemScope.DraggableItem(dragDropState, index) {
                // Only this branch forwards the index, the snapshot list and the team holder to
                // the row.
                DraggablePlayerItem(
                    item = item,
                    index = index,
                    snapshotList = snapshotList,
                    teamHolder = teamHolder,
                    onItemSelected = onItemSelected,
                )
            }
        }

        is HiddenDragStyle -> {
            lazyItemScope.DraggableItem(dragDropState, index) {
                HiddenDragStyleComposable()
            }
        }

        is UserListRowState -> {
            lazyItemScope.DraggableItem(dragDropState, index) {
                UserListRow(item)
            }
        }
    }
}
