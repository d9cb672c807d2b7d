/*
 * Describes one team's row: its scoring mode, index, player row states and event flag. Equality
 * checks all four, comparing the player list element by element in order. hashCode mixes the same
 * values plus a constant false, and toString reports showDragHandle=false.
 */
package app.scorecard.details

import com.fenvilin.android.data.scorecard.entry.ScoringMode

class TeamRowState(
    val scoringMode: ScoringMode,
    val index: Int,
    val playerRowStateList: ArrayList<PlayerRowState>,
    val isEvent: Boolean
) {
    override fun equals(other: Any?): Boolean {
        // Any other type, including null, is unequal.
        return if (other is TeamRowState) {
            this.scoringMode == other.scoringMode &&
            this.index == other.index &&
            this.playerRowStateList == other.playerRowStateList &&
            this.isEvent == other.isEvent
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        var result = scoringMode.hashCode()
        result = 31 * result + index.hashCode()
        // The list's hash follows its elements, so equal lists hash alike.
        result = 31 * result + playerRowStateList.hashCode()
        // showDragHandle is always false
        result = 31 * result + false.hashCode()
        result = 31 * result + isEvent.hashCode()
        return result
    }

    override fun toString(): String = "TeamRowState(" +
        "scoringMode=$scoringMode, " +
        "index=$index, " +
        "playerRowStateList=$playerRowStateList, " +
        "showDragHandle=false, " +
        "isEvent=$isEvent)"
}
