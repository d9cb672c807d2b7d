/*
 * Keeps a CostFilter and its change callback so that CourseSearchCostFilter can be called again
 * with them for a given Composer.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import coursesearch.CostFilter
import kotlin.jvm.internal.Lambda

internal class CourseSearchCostFilterLambda1(
    val filter: CostFilter,
    val onChange: (CostFilter) -> Unit,
    val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The saved flags get their lowest bit set and go through updateChangedFlags; force is
        // ignored.
        CourseSearchCostFilter(filter, onChange, composer, updateChangedFlags(changed or 1))
    }
}
