/*
 * Holds everything the scorecards screen draws as one value, so comparing data-class instances
 * detects a change in any field. scorecardRowStates is a mutable ArrayList, so copy() shares it
 * and in-place edits do not produce a new state.
 */
package app.scorecard.util

import app.dialog2.OkayDialogState
import app.dropdown.ScorecardListDropDownMenuState
import app.scorecard.ScorecardListItemState
import app.scorecard.details.ScorecardSortSelectorState
import app.upgrade.state.ScorecardLimitUpgradeListItemState
import ui.buttons.SearchFilterSheetButtonState

internal data class ScorecardsScreenState(
    val showLoader: Boolean,
    val filterButtonState: SearchFilterSheetButtonState,
    val scorecardSortSelectorState: ScorecardSortSelectorState?,
    val scorecardRowStates: ArrayList<Any?>,
    val blurredRound: ScorecardListItemState?,
    val scorecardLimitUpgradeListItemState: ScorecardLimitUpgradeListItemState?,
    val optionsMenuState: ScorecardListDropDownMenuState,
    val okayDialogState: OkayDialogState?
)
