package app.course.conditions

import com.fenvilin.android.data.course.conditions.CourseConditions

/** The status the conditions picker shows as selected; null while none is chosen. */
data class ConditionStatusHolder(val status: CourseConditions.Status?)
