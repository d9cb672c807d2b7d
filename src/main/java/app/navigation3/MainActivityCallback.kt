package app.navigation3

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.navigation.MainActivityGraphs.CourseGraph
import com.fenvilin.android.navigation.MainActivityGraphs.EventGraph
import com.fenvilin.android.navigation.MainActivityGraphs.HomeGraph
import com.fenvilin.android.navigation.MainActivityGraphs.MoreGraph
import navigation.serializers.ProfileGraph

/**
 * MainActivity's graph builder (MainContent hands it to NavGraphHelper.navHost): one nested graph per
 * navigation bar tab (Home, Courses, Events, More, You), each opening at the tab's first screen, which
 * ScreenDestinations draws. The other screens of each tab join their graph as their parts come in.
 */
class MainActivityCallback(
    val activity: MainActivity,
    val animatedScope: SharedTransitionScope,
    val navController: NavController,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        builder.navigation<HomeGraph>(startDestination = ComposeScreens.Home) {
            screen<ComposeScreens.Home>(1)
        }
        builder.navigation<CourseGraph>(startDestination = ComposeScreens.Course.List()) {
            screen<ComposeScreens.Course.List>(0)
        }
        builder.navigation<EventGraph>(startDestination = ComposeScreens.Event.Search) {
            screen<ComposeScreens.Event.Search>(9)
        }
        builder.navigation<MoreGraph>(startDestination = ComposeScreens.More) {
            screen<ComposeScreens.More>(12)
        }
        builder.navigation<ProfileGraph>(startDestination = ComposeScreens.Profile.Main()) {
            screen<ComposeScreens.Profile.Main>(17)
        }
    }

    // A destination for route T whose content is ScreenDestinations' case caseIndex.
    private inline fun <reified T : Any> NavGraphBuilder.screen(caseIndex: Int) {
        val content = ScreenDestinations(animatedScope, activity, navController, caseIndex)
        composable<T> { entry -> content(this, entry, currentComposer, 0) }
    }
}
