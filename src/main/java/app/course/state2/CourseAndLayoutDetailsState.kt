/*
 * Header data for a course layout; layoutName is always present, while the league header, course
 * name, location and layout details may be null.
 */
package app.course.state2

import app.eventdetails3.LeagueHeaderState
import course.layout.state.BasicLayoutDetailsState

data class CourseAndLayoutDetailsState(
    val leagueHeaderState: LeagueHeaderState?,
    val courseName: String?,
    val layoutName: String,
    val courseLocation: String?,
    val basicLayoutDetailsState: BasicLayoutDetailsState?,
)
