package profileheader

/** The "about" part of a community profile: favourite and home course, member since, and counts. */
data class ProfileDetailsState(
    val favoriteCourseName: String?,
    val favoriteCourseId: String?,
    val homeCourseName: String?,
    val homeCourseId: String?,
    val memberSince: String,
    val roundsPlayed: Int,
    val coursesPlayed: Int,
    val activeStreak: Int,
)
