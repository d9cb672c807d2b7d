/*
 * Calls the CourseSearchBestFilter composable again with the filter state, three separate
 * selection callbacks and the modifier it captured. The callbacks keep their first, second and
 * third order in the call, and they accept Any? values.
 */
package com.fenvilin.android.ui.course.search.filters

import Z.j

import kotlin.jvm.internal.Lambda

import l0.n_2

import state.BestFilterState

internal class CourseSearchBestFilterLambda(
    private val filter: BestFilterState,
    private val onFirstSelection: we.c_2<Any?, Unit>,
    private val onSecondSelection: we.c_2<Any?, Unit>,
    private val onThirdSelection: we.c_2<Any?, Unit>,
    private val modifier: n_2,
    private val flags: Int
) : Lambda<Unit>(2), we.e_2<androidx.compose.runtime.d_2, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.d_2, i: Int) {
        CourseSearchBestFilter(
            filter,
            onFirstSelection,
            onSecondSelection,
            onThirdSelection,
            modifier,
            composer,
            j.N(flags or 0x1)
        )
    }
}
