package com.fenvilin.android.data.course.layout

import com.fenvilin.android.data.course.Course

/** A course with its layout configuration (null until the configuration is downloaded). */
data class CourseAndLayoutConfigurationDataWrapper(
    val course: Course,
    val layoutConfiguration: CourseLayoutConfiguration?,
)
