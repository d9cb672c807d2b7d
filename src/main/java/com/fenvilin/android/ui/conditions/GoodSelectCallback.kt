package com.fenvilin.android.ui.conditions

import com.fenvilin.android.data.course.conditions.CourseConditions

/** Emits [CourseConditions.Status.GOOD] when the good row is tapped. */
internal class GoodSelectCallback(
    private val onStatusSelected: (CourseConditions.Status) -> Unit
) : () -> Unit {

    override fun invoke() {
        // Reports good even if it is already the chosen status.
        onStatusSelected(CourseConditions.Status.GOOD)
    }
}
