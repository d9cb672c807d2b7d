/*
 * Calls PlayerRow again with the drag state, the player and the flags captured at construction.
 * The flags are passed through updateChangedFlags with the lowest bit set.
 */
package com.fenvilin.android.ui.scorecard.create.finalize

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fenvilin.android.ui.utils.DragDropState
import teams.PlayerDragItem

internal class PlayerRowContent(val dragDropState: DragDropState, val player: PlayerDragItem, val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, parentChanged: Int) {
        val updatedChanged = updateChangedFlags(changed or 0x1)
        PlayerRow(dragDropState, player, composer, updatedChanged)
    }
}
