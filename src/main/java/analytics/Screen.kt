package analytics

import app.course.map2.RouteKey

/**
 * Screen-view analytics events, tracked under their name.
 */
sealed class Screen(name: String) : RouteKey(name) {
    object OtherConnections : Screen("Community Other Connections Viewed")
}
