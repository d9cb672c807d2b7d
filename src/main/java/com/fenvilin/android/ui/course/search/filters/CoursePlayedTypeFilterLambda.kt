/*
 * Calls the CoursePlayedTypeFilter composable again with the captured filter state and change
 * callback, as an arity-2 lambda that takes a composer and an int.
 */
package com.fenvilin.android.ui.course.search.filters

import Z.j

import kotlin.jvm.internal.Lambda

import state.CoursePlayedTypeFilterState

internal class CoursePlayedTypeFilterLambda(
    private val filter: CoursePlayedTypeFilterState,
    private val onFilterChange: we.c_2<CoursePlayedTypeFilterState, Unit>,
    private val flags: Int
) : Lambda<Unit>(2), we.e_2<androidx.compose.runtime.d_2, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.d_2, i: Int) {
        CoursePlayedTypeFilter(
            filter,
            onFilterChange,
            composer,
            j.N(flags or 0x1)
        )
    }
}
