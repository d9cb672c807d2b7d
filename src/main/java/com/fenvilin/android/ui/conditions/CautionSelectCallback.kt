package com.fenvilin.android.ui.conditions

import com.fenvilin.android.data.course.conditions.CourseConditions

/** Emits [CourseConditions.Status.CAUTION] when the caution row is tapped. */
internal class CautionSelectCallback(
    private val onStatusSelected: (CourseConditions.Status) -> Unit
) : () -> Unit {

    override fun invoke() {
        // Reports caution even if it is already the chosen status.
        onStatusSelected(CourseConditions.Status.CAUTION)
    }
}
