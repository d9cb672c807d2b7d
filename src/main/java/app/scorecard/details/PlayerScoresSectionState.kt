/*
 * Whole scores section: ordered score rows, separate mutable label rows, optional
 * anonymous-players label, plus rating and handicap flags.
 */
package app.scorecard.details

import app.account.edit.OtherAnonymousPlayersLabelState

data class PlayerScoresSectionState(
    val rows: List<PlayerScoresSectionRowState>,
    val labelRows: ArrayList<PlayerScoresSectionRowState>,
    val otherPlayersLabelState: OtherAnonymousPlayersLabelState?,
    val showRoundRatings: Boolean,
    val showHandicap: Boolean
)
