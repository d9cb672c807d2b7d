/*
 * Calls the CourseSearchDifficultyFilter composable again with the captured difficulty state and
 * an Any?-typed change callback, and ignores its int argument.
 */
package com.fenvilin.android.ui.course.search.filters

import Z.j

import kotlin.jvm.internal.Lambda

import state.DifficultyFilterState

internal class CourseSearchDifficultyFilterLambda(
    private val filter: DifficultyFilterState,
    private val onFilterChange: we.c_2<Any?, Unit>,
    private val flags: Int
) : Lambda<Unit>(2), we.e_2<androidx.compose.runtime.d_2, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.d_2, i: Int) {
        CourseSearchDifficultyFilter(
            filter,
            onFilterChange,
            composer,
            j.N(flags or 0x1)
        )
    }
}
