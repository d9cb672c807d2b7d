package analytics

import app.course.map2.RouteKey

/**
 * Screen-view analytics events, tracked under their name.
 */
sealed class Screen(name: String) : RouteKey(name) {
    object Connections : Screen("Community Connections Viewed")
    object OtherConnections : Screen("Community Other Connections Viewed")
    object CommunityProfile : Screen("Community Profile Viewed")
}
