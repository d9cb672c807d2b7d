/*
 * Calls the CourseSearchAwardsFilter composable again with the captured awards state, selection
 * callback and modifier, as an arity-2 lambda whose int argument is not used.
 */
package com.fenvilin.android.ui.course.search.filters

import Z.j

import kotlin.jvm.internal.Lambda

import l0.n_2

import state.AwardsFilterState

internal class CourseSearchAwardsFilterLambda(
    private val filter: AwardsFilterState,
    private val onSelectionChange: we.c_2<AwardsFilterState, Unit>,
    private val modifier: n_2,
    private val flags: Int
) : Lambda<Unit>(2), we.e_2<androidx.compose.runtime.d_2, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.d_2, i: Int) {
        CourseSearchAwardsFilter(
            filter,
            onSelectionChange,
            modifier,
            composer,
            j.N(flags or 0x1)
        )
    }
}
