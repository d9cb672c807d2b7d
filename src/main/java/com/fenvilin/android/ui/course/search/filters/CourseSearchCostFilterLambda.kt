/*
 * Calls the CourseSearchCostFilter composable again with the captured cost state and change
 * callback, and ignores the int argument it receives.
 */
package com.fenvilin.android.ui.course.search.filters

import Z.j

import kotlin.jvm.internal.Lambda

import state.CostFilterState

internal class CourseSearchCostFilterLambda(
    private val filter: CostFilterState,
    private val onFilterChange: we.c_2<CostFilterState, Unit>,
    private val flags: Int
) : Lambda<Unit>(2), we.e_2<androidx.compose.runtime.d_2, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.d_2, i: Int) {
        CourseSearchCostFilter(
            filter,
            onFilterChange,
            composer,
            j.N(flags or 0x1)
        )
    }
}
