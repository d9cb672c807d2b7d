/*
 * Toggles the selected matchup history counter type on the view model and then refreshes state.
 */
package com.fenvilin.android.screens.players

import functions.ValueCallback
import com.fenvilin.android.screens.players.view.ViewPlayerViewModel
import com.fenvilin.android.ui.player.MatchupHistoryCounterState

private class MatchupHistoryCounterCallback(
    private val viewPlayerViewModel: ViewPlayerViewModel,
) : ValueCallback<MatchupHistoryCounterState.Type> {

    override fun invoke(type: MatchupHistoryCounterState.Type) {
        // Tapping the selected type again clears the selection
        viewPlayerViewModel.matchupHistoryCounterType = when (viewPlayerViewModel.matchupHistoryCounterType) {
            // If type A is selected, tapping A stores null and tapping B stores B; with nothing
            // selected, any tap selects that type.
            type -> null
            else -> type
        }
        viewPlayerViewModel.refreshState()
    }
}
