/*
 * Content of the rounds tab: listed round items, an optional blurred teaser round, a view-all flag
 * and an optional scorecard-limit upgrade row.
 */
package app.navigation5

import app.account.edit.LobbyComposables
import app.scorecard.ScorecardListItemState
import app.upgrade.state.ScorecardLimitItemState

data class Rounds(
    val roundStates: ArrayList<ScorecardListItemState>,
    val blurredRound: ScorecardListItemState?,
    val showViewAllButton: Boolean,
    val scorecardLimitUpgradeListItemState: ScorecardLimitItemState?,
) : LobbyComposables()
