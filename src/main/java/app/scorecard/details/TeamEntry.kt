/*
 * Team counterpart of PlayerEntry, without the main-player flag, mapping the same fields onto
 * ScorecardRowState.
 */
package app.scorecard.details

import app.ui.state.PlayerPhotoState

data class TeamEntry(
    val id: String,
    val photoState: PlayerPhotoState,
    val names: List<String>,
    val otherInfo: String?
) : ScorecardRowState() {
    override fun rowLabel() = otherInfo
    override fun rowItems() = names
    override fun rowAction() = photoState
}
