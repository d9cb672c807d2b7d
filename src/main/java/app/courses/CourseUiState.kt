package app.courses

/** One row of the player's course list: the course, when it was added or played, and its play count (played list only). */
data class CourseUiState(
    val id: Int,
    val title: String,
    val subtitle: String,
    val count: Int?,
)
