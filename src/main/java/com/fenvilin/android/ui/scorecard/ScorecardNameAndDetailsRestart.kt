/*
 * Composable restart lambda that calls ScorecardNameAndDetails again with the captured header
 * state, edit and click callbacks, and modifier.
 */
package com.fenvilin.android.ui.scorecard

import scorecardstate.ScorecardHeaderState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ScorecardNameAndDetailsRestart(
    private val scorecard: ScorecardHeaderState,
    private val onEdit: () -> Unit,
    private val onClick: () -> Unit,
    private val modifier: Modifier
) : Function2<Composer?, Int?, Unit> {
    override fun invoke(p1: Composer?, p2: Int?) {
        ScorecardNameAndDetails(
            scorecard, onEdit, onClick, modifier
        )
    }
}
