/*
 * Calls the CourseSearchDetailedRatingsFilter composable again with the captured ratings state and
 * change callback, as an arity-2 lambda taking a composer and an unused int.
 */
package com.fenvilin.android.ui.course.search.filters

import Z.j

import kotlin.jvm.internal.Lambda

import state.DetailedRatingsFilterState

internal class CourseSearchDetailedRatingsFilterLambda(
    private val filter: DetailedRatingsFilterState,
    private val onFilterChange: we.c_2<DetailedRatingsFilterState, Unit>,
    private val flags: Int
) : Lambda<Unit>(2), we.e_2<androidx.compose.runtime.d_2, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.d_2, i: Int) {
        CourseSearchDetailedRatingsFilter(
            filter,
            onFilterChange,
            composer,
            j.N(flags or 0x1)
        )
    }
}
