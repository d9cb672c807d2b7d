package com.fenvilin.android.data.course.rating

import L3.a_2
import callback.ValueCallback
import t.o_2

class CourseRatingDaoAction(
    @JvmField val kind: Int,
    @JvmField val connection: a_2,
    @JvmField val dao: CourseRatingDao_Impl
) : ValueCallback {
    // Kind 0 loads the course layouts into the map, any other kind loads the courses.
    override fun invoke(callbackFlow: Any): Any {
        when (kind) {
            // callbackFlow must be an o_2 for either kind; any other type throws
            // ClassCastException.
            0 -> dao.loadCourseLayouts(connection, callbackFlow as o_2)
            else -> dao.loadCourses(connection, callbackFlow as o_2)
        }
        // Returns Unit for every kind, so callers get no value back from either load.
        return Unit
    }
}
