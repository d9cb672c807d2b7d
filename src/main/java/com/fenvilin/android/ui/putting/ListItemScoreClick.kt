/*
 * Used as a () -> Unit, invoke first calls a(0) on scorecardState and then passes item.score to
 * onScoreChange.
 */
package com.fenvilin.android.ui.putting

import A0.a_2
import puttingstate.ScorecardItem

internal class ListItemScoreClick(
    private val scorecardState: a_2,
    private val onScoreChange: (Int?) -> Unit,
    private val item: ScorecardItem,
) : Function0<Unit> {
    override fun invoke() {
        scorecardState.a(0)
        onScoreChange(item.score)
    }
}
