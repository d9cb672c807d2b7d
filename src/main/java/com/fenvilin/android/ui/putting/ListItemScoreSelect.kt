/*
 * A () -> Unit that passes the stored item's score to onScoreChange and does nothing else.
 */
package com.fenvilin.android.ui.putting

import puttingstate.ScorecardItem

internal class ListItemScoreSelect(
    private val onScoreChange: (Int?) -> Unit,
    private val item: ScorecardItem,
) : Function0<Unit> {
    override fun invoke() {
        onScoreChange(item.score)
    }
}
