package app.analytics

import app.course.map2.RouteKey

/** The tracked event "Update Course Rating". */
object UpdateCourseRating : RouteKey("Update Course Rating")
