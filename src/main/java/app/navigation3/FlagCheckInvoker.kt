/*
 * Implements a no-argument function that, for a navigation-bar slot index, picks a destination and
 * the graph class it belongs to, then checks whether the current back stack entry sits inside that
 * graph and passes both to the callback. The bar state is read at call time, so each invocation
 * reflects the entry current at that moment.
 */
package app.navigation3

import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy
import kotlin.reflect.KClass
import com.fenvilin.android.navigation.MainActivityGraphs.CourseGraph
import com.fenvilin.android.navigation.MainActivityGraphs.EventGraph
import com.fenvilin.android.navigation.MainActivityGraphs.HomeGraph
import navigation.serializers.ProfileGraph

class FlagCheckInvoker(
    val callback: (Destination, Boolean) -> Unit,
    val state: MainNavigationBarState,
    val index: Int
) : () -> Unit {
    override fun invoke() {
        // Indices 4 to 6 map to the same pairs as 0 to 2, and any index outside 0 to 6, negatives
        // included, falls to the profile pair; for example index 5 picks courses and index 9 picks
        // profile.
        when (index) {
            0 -> {
                select(HomeDestination.HOME, HomeGraph::class)
            }
            1 -> {
                select(CoursesDestination.COURSES, CourseGraph::class)
            }
            2 -> {
                select(EventsDestination.EVENTS, EventGraph::class)
            }
            3 -> {
                select(ProfileDestination.PROFILE, ProfileGraph::class)
            }
            4 -> {
                select(HomeDestination.HOME, HomeGraph::class)
            }
            5 -> {
                select(CoursesDestination.COURSES, CourseGraph::class)
            }
            6 -> {
                select(EventsDestination.EVENTS, EventGraph::class)
            }
            else -> {
                select(ProfileDestination.PROFILE, ProfileGraph::class)
            }
        }
    }

    // Reports the destination as selected when the current destination lies within the given graph.
    private fun select(
        destination: Destination,
        graph: KClass<*>,
    ) {
        // A null entry gives false; otherwise a match on any ancestor in the hierarchy counts, not
        // only on the leaf destination.
        val selected = state.backStackEntry.let { e ->
            e != null && e.hierarchy.any { it.hasRoute(graph) }
        }
        // The callback runs on every call with false as well as true, so receivers must handle
        // deselection too.
        callback.invoke(destination, selected)
    }

}
