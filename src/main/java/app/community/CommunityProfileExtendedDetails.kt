/*
 * Profile summary with three required counts plus an optional rating and courses. The nullable
 * fields have no defaults, so under default Json settings their keys must appear, though the
 * values may be null.
 */
package app.community

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommunityProfileExtendedDetails(
    @SerialName("rounds_played")
    val roundsPlayed: Int,
    @SerialName("active_weekly_streak")
    val activeStreak: Int,
    @SerialName("courses_played")
    val coursesPlayed: Int,
    @SerialName("player_rating")
    val playerRating: CommunityProfilePlayerRating?,
    @SerialName("home_course")
    val homeCourse: CommunityProfileCourse?,
    @SerialName("favorite_course")
    val favoriteCourse: CommunityProfileCourse?,
)
