package app.course.state2

/** One photo thumbnail; index is its position in the full photo list. */
data class CourseImageState(val url: String, val index: Int, val courseName: String)
