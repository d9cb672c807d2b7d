/*
 * Holds the played-course count, an untyped marker list and nullable most-played course name and
 * count.
 */
package app.profile

data class ProfilePlayedCoursesRowState(
    val coursesPlayed: Int,
    val markerList: ArrayList<Any?>,
    val mostPlayedCourseName: String?,
    val mostPlayedCourseCount: Int?,
)
