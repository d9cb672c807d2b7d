package com.fenvilin.android.ui.conditions

import com.fenvilin.android.data.course.conditions.CourseConditions

/** Emits [CourseConditions.Status.FAIR] when the fair row is tapped. */
internal class FairSelectCallback(
    private val onStatusSelected: (CourseConditions.Status) -> Unit
) : () -> Unit {

    override fun invoke() {
        // Reports fair even if it is already the chosen status.
        onStatusSelected(CourseConditions.Status.FAIR)
    }
}
