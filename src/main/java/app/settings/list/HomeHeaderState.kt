/*
 * Holds the home header data: nickname, streak status and an optional banner.
 */
package app.settings.list

data class HomeHeaderState(
    val nickname: String,
    val isActiveStreak: Boolean,
    val streakCount: Int,
    val bannerState: HomeScreenBannerState?
)
