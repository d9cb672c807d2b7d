/*
 * Keeps a DetailedRatingsFilter, its change callback and the changed flags, and repeats the
 * CourseSearchDetailedRatingsFilter call with them when invoked.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import coursesearch.DetailedRatingsFilter
import kotlin.jvm.internal.Lambda

internal class CourseSearchDetailedRatingsFilterLambda2(
    val filter: DetailedRatingsFilter,
    val onChange: (DetailedRatingsFilter) -> Unit,
    val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The flags are ORed with 1 and passed through updateChangedFlags; the force argument is
        // unused.
        CourseSearchDetailedRatingsFilter(filter, onChange, composer, updateChangedFlags(changed or 1))
    }
}
