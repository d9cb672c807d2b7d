package app.analytics

import app.course.map2.RouteKey

/** The tracked event "Update Course Conditions". */
object UpdateCourseConditions : RouteKey("Update Course Conditions")
