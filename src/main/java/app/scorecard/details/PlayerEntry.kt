/*
 * Player row state for ScorecardRowState, exposing otherInfo as its label, names as items and
 * photoState as action.
 */
package app.scorecard.details

import app.ui.state.PlayerPhotoState

data class PlayerEntry(
    val id: String,
    val isMainPlayer: Boolean,
    val photoState: PlayerPhotoState,
    val names: List<String>,
    val otherInfo: String?
) : ScorecardRowState() {
    override fun rowLabel() = otherInfo
    override fun rowItems() = names
    override fun rowAction() = photoState
}
