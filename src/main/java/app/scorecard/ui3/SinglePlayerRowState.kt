/*
 * DragStyle entry for one player; unlike PlayerRowState its scoringMode is non-null, and it adds
 * username, identity and handicap score text.
 */
package app.scorecard.ui3

import com.fenvilin.android.data.scorecard.entry.ScoringMode
import app.ui.state.PlayerIdentity

data class SinglePlayerRowState(
    val id: String,
    val scoringMode: ScoringMode,
    val isEvent: Boolean,
    val index: Int,
    val name: String,
    val username: String?,
    val playerImageState: PlayerIdentity,
    val showDragHandle: Boolean,
    val eventHandicapStartingScore: String?,
) : DragStyle()
