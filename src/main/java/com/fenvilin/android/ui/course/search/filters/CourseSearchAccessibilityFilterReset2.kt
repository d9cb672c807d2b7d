/*
 * Sets the captured limited-access flag back to false when invoked with no arguments, the reverse
 * of the LIMITED branch in CourseSearchAccessibilityFilterSelection.
 */
package com.fenvilin.android.ui.course.search.filters

import Z.N_2

import kotlin.jvm.internal.Lambda

internal class CourseSearchAccessibilityFilterReset2(
    private val limitedState: N_2<Boolean>
) : Lambda<Unit>(0), we.a_2<Unit> {
    override fun invoke() {
        limitedState.value = false
    }
}
