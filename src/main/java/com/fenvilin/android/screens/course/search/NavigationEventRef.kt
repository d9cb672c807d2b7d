/*
 * Turns navigation events from the view model's channel into fragment navigation: course details
 * use a route built from the event's args, store details a route built from the store id.
 */
package com.fenvilin.android.screens.course.search

import com.fenvilin.android.navigation.NavigationRoutes
import com.fenvilin.android.screens.course.search.CourseSearchViewModel.NavigationEvents
import com.fenvilin.android.utils.navigateSafe
import routes.routeWithArgs
import routing.routeWithId

internal class NavigationEventRef(
    private val receiver: CourseSearchFragment
) : (NavigationEvents) -> Unit {

    override fun invoke(event: NavigationEvents) {
        // Event types other than these two are ignored.
        if (event is NavigationEvents.ShowCourseDetails) {
            navigateSafe(receiver, routeWithArgs(NavigationRoutes.courseDetails, event.args))
        } else if (event is NavigationEvents.ShowStoreDetails) {
            navigateSafe(receiver, routeWithId(NavigationRoutes.storeDetails, event.storeId))
        }
    }
}
