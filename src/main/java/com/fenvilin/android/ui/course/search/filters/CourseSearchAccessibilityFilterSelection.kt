/*
 * Turns a chosen AccessibilityFilterType into a write to one of two captured Boolean states. It
 * only ever sets a flag to true, so picking LIMITED after WHEELCHAIR leaves both true until a
 * reset lambda clears one.
 */
package com.fenvilin.android.ui.course.search.filters

import Z.N_2

import com.fenvilin.android.data.course.util.CourseSearchFilters.AccessibilityFilterType

import kotlin.jvm.internal.Lambda

internal class CourseSearchAccessibilityFilterSelection(
    private val wheelchairState: N_2<Boolean>,
    private val limitedState: N_2<Boolean>
) : Lambda<Unit>(1), we.c_2<AccessibilityFilterType, Unit> {
    override fun invoke(accessibilityFilterType: AccessibilityFilterType) {
        when (accessibilityFilterType) {
            AccessibilityFilterType.WHEELCHAIR -> {
                wheelchairState.value = true
            }

            AccessibilityFilterType.LIMITED -> {
                limitedState.value = true
            }

            else -> {
            }
        }
    }
}
