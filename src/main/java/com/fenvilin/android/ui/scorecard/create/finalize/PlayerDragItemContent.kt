/*
 * Draws a player entry's row by handing the shared drag state and the item to PlayerRow.
 */
package com.fenvilin.android.ui.scorecard.create.finalize

import androidx.compose.runtime.Composer
import com.fenvilin.android.ui.utils.DragDropState
import teams.DragItem
import teams.PlayerDragItem

internal class PlayerDragItemContent(val dragDropState: DragDropState, val item: DragItem) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The cast throws ClassCastException for any other DragItem type, so only player items
            // may reach this content.
            val item = item as PlayerDragItem
            PlayerRow(dragDropState, item, composer, 0x48)
        }
    }
}
