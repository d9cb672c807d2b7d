/*
 * Bottom-navigation values; the badge number and profile image URL may be null.
 */
package app.navigation3

data class MainBottomNavigationState(
    val defaultToCoursesTab: Boolean,
    val moreScreenBadgeNumber: Int?,
    val profileImageUrl: String?,
)
