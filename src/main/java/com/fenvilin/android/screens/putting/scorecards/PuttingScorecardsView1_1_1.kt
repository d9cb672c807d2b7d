/*
 * Passes each chosen sort straight to the wrapped onSortChanged callback, adding no behaviour.
 */
package com.fenvilin.android.screens.putting.scorecards

import com.fenvilin.android.ui.putting.PuttingPracticeListFilterState.Sort

class PuttingScorecardsView1_1_1(
    private val onSortChanged: (Sort) -> Unit
) : (Sort) -> Unit {
    override fun invoke(sort: Sort) {
        onSortChanged(sort)
    }
}
