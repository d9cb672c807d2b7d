package com.fenvilin.android.ui.course.details

/**
 * The tab row of the course details screen.
 */
class CourseDetailTabRowState {
    enum class Tabs { Info, Rounds, Stats }
}
