/*
 * Callback that, given a map argument, picks one of four relation-fetching methods of
 * CourseListDao_Impl by loaderId and runs it with the stored connection.
 */
package com.fenvilin.android.data.course.list

import L3.a_2
import t.e_2
import t.o_2

class CourseListMapLoader(
    private val loaderId: Int,
    private val connection: a_2,
    private val daoImpl: CourseListDao_Impl
) : Function1<Any, Unit> {
    override fun invoke(mapParam: Any) {
        // Ids 0, 1 and 2 cast the argument to o_2 and fetch course, condition or course-list
        // relations; any other id casts to e_2 and fetches badges, so a mismatched argument throws
        // ClassCastException.
        when (loaderId) {
            0 -> daoImpl.fetchCourseRelation(
                _connection = connection,
                _map = mapParam as o_2<*>
            )

            1 -> daoImpl.fetchConditionRelation(
                _connection = connection,
                _map = mapParam as o_2<*>
            )

            2 -> daoImpl.fetchCourseListRelation(
                _connection = connection,
                _map = mapParam as o_2<*>
            )

            else -> daoImpl.fetchBadgeRelation(
                _connection = connection,
                _map = mapParam as e_2<*, *>
            )
        }
    }
}
