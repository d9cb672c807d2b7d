/*
 * DragStyle row that DraggablePlayerItem hands to ScoringModeSection; scoringMode may be null.
 */
package app.scorecard.ui3

import com.fenvilin.android.data.scorecard.entry.ScoringMode

class PlayerRowState(
    val id: String,
    val index: Int,
    val scoringMode: ScoringMode?,
    val isEvent: Boolean,
    val name: String,
    val showDragHandle: Boolean,
) : DragStyle()
