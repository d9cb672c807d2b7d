/*
 * Fills a lazy list with one entry per item in the shared SnapshotStateList. Each entry's key
 * comes from the item's key() through ItemKeyLambda and DragItemKeyFactory, and every entry's
 * content type is null. PlayerTeamItemContent draws each entry. The count is read each time this
 * runs, so the scope has to run again when the list size changes.
 */
package com.fenvilin.android.ui.scorecard.create.finalize

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.fenvilin.android.ui.utils.DragDropState
import teams.DragItem
import teams.PlayFormatState

internal class PlayerTeamListScope(val items: SnapshotStateList<DragItem>, val dragDropState: DragDropState, val playFormatState: PlayFormatState, val onShuffle: Function0<Unit>, val changed: Int) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.items(
            count = items.size,
            key = ItemKeyLambda(keyOf = DragItemKeyFactory, items = items),
            contentType = ItemContentTypeLambda(items = items),
            itemContent = composableLambdaInstance(-1091073711, true, PlayerTeamItemContent(items, dragDropState, playFormatState, onShuffle, changed))
        )
    }
}
