/*
 * Player stats: an identity, optional strokes and relative score, a nullable best score, and a
 * play count.
 */
package course.layout.state

import app.ui.state.PlayerIdentity
import scorecard.StrokesAndRelativeScoreState

data class UserStats(
    val playerImageState: PlayerIdentity,
    val strokesAndRelativeScoreState: StrokesAndRelativeScoreState?,
    val best: Int?,
    val playCount: Int
)
