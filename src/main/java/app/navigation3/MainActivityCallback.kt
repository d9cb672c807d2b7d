package app.navigation3

import androidx.compose.animation.SharedTransitionScope
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import app.compose.helpers2.ScreenHelpers.WishlistScreen
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.navigation.MainActivityGraphs.CourseGraph
import com.fenvilin.android.navigation.MainActivityGraphs.EventGraph
import com.fenvilin.android.navigation.MainActivityGraphs.HomeGraph
import com.fenvilin.android.navigation.MainActivityGraphs.MoreGraph
import com.fenvilin.android.screens.home.HomeScreen
import com.fenvilin.android.screens.more.MoreScreen
import navigation.serializers.ProfileGraph

/**
 * MainActivity's graph builder (MainContent hands it to NavGraphHelper.navHost): one nested graph per
 * navigation bar tab (Home, Courses, Events, More, You), each opening at the tab's first screen. No tab's
 * first screen compiles yet, so each is an empty destination for now; the screens (and the other screens
 * of each tab) join their graph as their parts come in.
 */
class MainActivityCallback(
    val activity: MainActivity,
    val animatedScope: SharedTransitionScope,
    val navController: NavController,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        builder.navigation<HomeGraph>(startDestination = ComposeScreens.Home) {
            composable<ComposeScreens.Home> { with(animatedScope) { HomeScreen(activity, navController, this@composable) } }
        }
        builder.navigation<CourseGraph>(startDestination = ComposeScreens.Course.List()) {
            composable<ComposeScreens.Course.List> { animatedScope.WishlistScreen(activity, navController, this) }
        }
        builder.navigation<EventGraph>(startDestination = ComposeScreens.Event.Search) {
            composable<ComposeScreens.Event.Search> { }
        }
        builder.navigation<MoreGraph>(startDestination = ComposeScreens.More) {
            composable<ComposeScreens.More> { with(animatedScope) { MoreScreen(activity, navController) } }
        }
        builder.navigation<ProfileGraph>(startDestination = ComposeScreens.Profile.Main()) {
            composable<ComposeScreens.Profile.Main> { com.fenvilin.android.screens.profile.ProfileTabScreen() }
        }
    }
}
