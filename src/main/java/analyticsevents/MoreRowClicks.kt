/*
 * Defines one RouteKey object per tracked More row, each passing the event name that analytics
 * records for that row's tap.
 */
package analyticsevents

import app.course.map2.RouteKey

/** The More rows' taps that are tracked. */
object AddCourseClicked : RouteKey("Add Course Clicked")
object AddStoreClicked : RouteKey("Add Store Clicked")
object CommunityClicked : RouteKey("Community Clicked")
object HelpClicked : RouteKey("Help Clicked")
object PlacesClicked : RouteKey("Places Clicked")
object ShopClicked : RouteKey("Shop Clicked")
