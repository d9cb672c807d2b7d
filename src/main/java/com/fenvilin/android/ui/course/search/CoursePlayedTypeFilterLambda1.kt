/*
 * Holds the arguments of a CoursePlayedTypeFilter call and, when invoked with a Composer, runs
 * that call again with the same filter and callback.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import coursesearch.PlayedTypeFilter
import kotlin.jvm.internal.Lambda

internal class CoursePlayedTypeFilterLambda1(
    val filter: PlayedTypeFilter,
    val onChange: (PlayedTypeFilter) -> Unit,
    val flags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The lowest bit of the saved flags is set before updateChangedFlags; the force argument
        // is not read.
        CoursePlayedTypeFilter(filter, onChange, composer, updateChangedFlags(flags or 1))
    }
}
