/*
 * Draws one draggable player entry inside an ElevationCard whose elevation is animated from
 * whether the entry is being dragged: 4f while dragging and 1f otherwise. The card's content is a
 * PlayerDragItemContent holding the same drag state and item, and that content draws the
 * PlayerRow.
 */
package com.fenvilin.android.ui.scorecard.create.finalize

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.unit.Dp
import cards.ElevationCard
import com.fenvilin.android.ui.utils.DragDropState
import teams.DragItem

internal class DraggableItemContent(val dragDropState: DragDropState, val item: DragItem) : Function4<Any?, Boolean, Composer, Int, Unit> {
    override fun invoke(draggableScope: Any?, dragging: Boolean, composer: Composer, changed: Int) {
        var dirty = changed
        // The composer is asked about dragging only when the caller passed no change bits for it.
        // The group is skipped only when those bits show no change and the composer allows
        // skipping.
        if (changed and 0x70 == 0) {
            dirty = dirty or if (composer.changed(dragging)) 0x20 else 0x10
        }
        if (dirty and 0x2d1 == 0x90 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Raises the card while it is being dragged.
            val elevation = androidx.compose.animation.core.b_2.a(if (dragging) 4f else 1f, null, "elevation", composer, 384, 10)
            ElevationCard(null, null, null, (elevation.value as Dp).value, composableLambda(composer, -1348999262, true, PlayerDragItemContent(dragDropState, item)), composer, 1572864, 31)
        }
    }
}
