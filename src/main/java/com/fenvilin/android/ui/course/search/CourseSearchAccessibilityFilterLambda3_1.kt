/*
 * Turns a chosen AccessibilityFilterType into a write of true on one of two captured Boolean
 * states.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.runtime.MutableState
import com.fenvilin.android.data.course.util.CourseSearchFilters.AccessibilityFilterType
import kotlin.jvm.internal.Lambda

internal class CourseSearchAccessibilityFilterLambda3_1(
    val wheelchairState: MutableState<Boolean>,
    val limitedState: MutableState<Boolean>
) : Lambda<Unit>(1), (AccessibilityFilterType) -> Unit {
    override fun invoke(type: AccessibilityFilterType) {
        // WHEELCHAIR sets only wheelchairState and LIMITED sets only limitedState. Any other value
        // changes nothing, and nothing here resets either state to false.
        if (type == AccessibilityFilterType.WHEELCHAIR) {
            wheelchairState.value = true
        } else if (type == AccessibilityFilterType.LIMITED) {
            limitedState.value = true
        }
    }
}
