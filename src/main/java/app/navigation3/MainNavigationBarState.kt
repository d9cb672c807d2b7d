package app.navigation3

import androidx.navigation.NavDestination

/**
 * What the navigation bar shows: the destination now on screen, the More tab's badge and the You
 * tab's profile image.
 */
data class MainNavigationBarState(
    val backStackEntry: NavDestination?,
    val moreBadgeCount: Int,
    val profileImageUrl: String?,
)
