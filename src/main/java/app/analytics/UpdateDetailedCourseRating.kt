package app.analytics

import app.course.map2.RouteKey

/** The tracked event "Update Detailed Course Rating". */
object UpdateDetailedCourseRating : RouteKey("Update Detailed Course Rating")
