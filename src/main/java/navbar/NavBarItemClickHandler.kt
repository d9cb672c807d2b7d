package navbar

import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavHostController
import app.navigation3.CoursesDestination
import app.navigation3.EventsDestination
import app.navigation3.HomeDestination
import app.navigation3.MoreDestination
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.navigation.MainActivityGraphs.CourseGraph
import com.fenvilin.android.navigation.MainActivityGraphs.EventGraph
import com.fenvilin.android.navigation.MainActivityGraphs.HomeGraph
import com.fenvilin.android.navigation.MainActivityGraphs.MoreGraph
import navigation.serializers.NavGraphHelper.navigateToGraph
import navigation.serializers.ProfileGraph

/**
 * Handles a click on a navigation bar tab (kind 3, the only kind built). A tab already on screen
 * goes back to its graph's start; any other tab opens its graph with the state it was left in.
 */
class NavBarItemClickHandler(
    val kind: Int,
    val navController: NavHostController,
    val activity: MainActivity,
) : (Any) -> Unit {

    override fun invoke(destination: Any) {
        val graph: Any = when (destination) {
            is HomeDestination -> HomeGraph
            is CoursesDestination -> CourseGraph
            is EventsDestination -> EventGraph
            is MoreDestination -> MoreGraph
            else -> ProfileGraph()
        }
        val selected = navController.currentDestination?.hierarchy?.any { it.hasRoute(graph::class) } == true
        if (selected) {
            navController.navigateToGraph(graph, restoreState = false, saveState = false)
        } else {
            navController.navigateToGraph(graph, restoreState = true, saveState = true)
        }
    }
}
