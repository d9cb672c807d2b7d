package app.course.state2

/**
 * A course's aerial photo: its url, the width-to-height ratio it is shown at and the text read out
 * for it.
 */
data class CourseAerialImageState(
    val image: String,
    val aspectRatio: Float,
    val contentDescription: String,
)
