/*
 * Header row values for one player: avatar, display name, score against par and strokes as text,
 * plus an optional rating pill and id. buildHeaderRowState fills it from an entry's first player.
 */
package app.scorecard.rows

import app.scorecard.rating.RoundRatingPillboxState
import app.ui.state.PlayerIdentity

data class PlayerOverviewSectionHeaderRowState(val roundedAvatarImageState: PlayerIdentity,
                                               val name: String,
                                               val parScore: String,
                                               val strokes: String,
                                               val roundRatingState: RoundRatingPillboxState?,
                                               val playerId: String?)
