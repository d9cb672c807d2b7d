/*
 * Calls the CourseSearchAccessibilityFilter composable again with the filter state, modifier and
 * selection callback it captured, as an arity-2 lambda that takes a composer and an int. The
 * captured values are passed in the same order they are stored.
 */
package com.fenvilin.android.ui.course.search.filters

import Z.j

import com.fenvilin.android.data.course.util.CourseSearchFilters.AccessibilityFilterType

import kotlin.jvm.internal.Lambda

import l0.n_2

import state.AccessibilityFilterState

internal class CourseSearchAccessibilityFilterLambda(
    private val filter: AccessibilityFilterState,
    private val modifier: n_2,
    private val onSelectionChange: we.c_2<AccessibilityFilterType, Unit>,
    private val flags: Int
) : Lambda<Unit>(2), we.e_2<androidx.compose.runtime.d_2, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.d_2, i: Int) {
        CourseSearchAccessibilityFilter(
            filter,
            modifier,
            onSelectionChange,
            composer,
            j.N(flags or 0x1)
        )
    }
}
