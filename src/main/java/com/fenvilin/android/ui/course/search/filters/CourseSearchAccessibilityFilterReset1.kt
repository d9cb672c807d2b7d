/*
 * Sets the captured wheelchair flag back to false when invoked with no arguments; it undoes what
 * CourseSearchAccessibilityFilterSelection sets to true.
 */
package com.fenvilin.android.ui.course.search.filters

import Z.N_2

import kotlin.jvm.internal.Lambda

internal class CourseSearchAccessibilityFilterReset1(
    private val wheelchairState: N_2<Boolean>
) : Lambda<Unit>(0), we.a_2<Unit> {
    override fun invoke() {
        wheelchairState.value = false
    }
}
