/*
 * Holds a DifficultyFilter with its change callback and flags, and calls
 * CourseSearchDifficultyFilter again with them for the given Composer.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import coursesearch.DifficultyFilter
import kotlin.jvm.internal.Lambda

internal class CourseSearchDifficultyFilterLambda2(
    val filter: DifficultyFilter,
    val onChange: (DifficultyFilter) -> Unit,
    val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // changed is ORed with 1 before updateChangedFlags; force is not used.
        CourseSearchDifficultyFilter(filter, onChange, composer, updateChangedFlags(changed or 1))
    }
}
