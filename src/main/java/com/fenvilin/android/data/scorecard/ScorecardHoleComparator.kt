package com.fenvilin.android.data.scorecard

import comparison.compareNullable
import com.fenvilin.android.data.course.layout.hole.CourseLayoutHoleDataWrapper

class ScorecardHoleComparator: Comparator<CourseLayoutHoleDataWrapper> {
    override fun compare(
        o1: CourseLayoutHoleDataWrapper,
        o2: CourseLayoutHoleDataWrapper
    ): Int {
        // Orders holes by their layout hole's nullable sortKey.
        return compareNullable(o1.getCourseLayoutHole().sortKey, o2.getCourseLayoutHole().sortKey)
    }
}
