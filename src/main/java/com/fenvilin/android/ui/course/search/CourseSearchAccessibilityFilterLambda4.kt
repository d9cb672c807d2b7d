/*
 * Stores the arguments of a CourseSearchAccessibilityFilter call, including the modifier and
 * defaultMask, and runs that call again when invoked with a Composer.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import coursesearch.AccessibilityFilter
import kotlin.jvm.internal.Lambda

internal class CourseSearchAccessibilityFilterLambda4(
    val filter: AccessibilityFilter,
    val modifier: Modifier,
    val onFilterChange: (AccessibilityFilter) -> Unit,
    val changed: Int,
    val defaultMask: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // changed gets its lowest bit set and goes through updateChangedFlags. defaultMask is
        // passed on exactly as captured, and force is not read.
        CourseSearchAccessibilityFilter(
            filter,
            modifier,
            onFilterChange,
            composer,
            updateChangedFlags(changed or 1),
            defaultMask
        )
    }
}
