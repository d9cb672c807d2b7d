/*
 * Function object run against a connection that picks one of five queries by queryId, each
 * filtered by the stored list type. Ids 0, 1 and every other id defer to static helpers on
 * CourseListDao_Impl; ids 2 and 3 get a c_2 from G0 with their own SQL, pass the converted type to
 * R at position 1, read column 0 with getLong and close the statement in finally.
 */
package com.fenvilin.android.data.course.list

import L3.a_2
import L3.c_2

class CourseListQuery(
    val daoImpl: CourseListDao_Impl,
    private val type: CourseList.Type,
    private val queryId: Int
) : Function1<a_2, Any> {

    /**
     * The result type is Any, so a caller must cast to the chosen query's shape: List<Int> for 2,
     * Int for 3.
     */
    override fun invoke(connection: a_2): Any = when (queryId) {
        0 -> CourseListDao_Impl.queryCourseListsByType(daoImpl, type, connection)
        1 -> CourseListDao_Impl.queryCourseListsWithCourseByType(daoImpl, type, connection)
        2 -> {
            val statement: c_2 = connection.G0("select courseId from CourseList where type = ? ")
            try {
                statement.R(1, CourseListDao_Impl.typeToDatabaseValue(type))
                buildList {
                    // Adds column 0 as Int while A0() returns true, e.g. values 12 and 40 give
                    // [12, 40]; if A0() is false at once the list is empty.
                    while (statement.A0()) {
                        add(statement.getLong(0).toInt())
                    }
                }
            } finally {
                statement.close()
            }
        }

        3 -> {
            val statement: c_2 =  connection.G0("select count(*) from courselist where type = ?")
            try {
                statement.R(1, CourseListDao_Impl.typeToDatabaseValue(type))
                // If A0() returns false the result falls back to 0.
                if (statement.A0()) {
                    statement.getLong(0).toInt()
                } else {
                    0
                }
            } finally {
                statement.close()
            }
        }
        else -> {
            // Covers every id outside 0 to 3, negatives included.
            CourseListDao_Impl.queryCourseListsWithBadgesByType(daoImpl, type, connection)
        }
    }
}
