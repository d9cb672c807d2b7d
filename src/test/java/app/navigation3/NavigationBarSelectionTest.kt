package app.navigation3

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavigatorProvider
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.navigation.MainActivityGraphs
import navigation.serializers.ProfileGraph
import org.junit.Assert.assertEquals
import org.junit.Test

class NavigationBarSelectionTest {

    private val graph = run {
        val provider = NavigatorProvider()
        provider.addNavigator(NavGraphNavigator(provider))
        provider.addNavigator(ComposeNavigator())
        NavGraphBuilder(provider, MainActivityGraphs.HomeGraph, null, emptyMap()).apply {
            navigation<MainActivityGraphs.HomeGraph>(startDestination = ComposeScreens.Home) {
                composable<ComposeScreens.Home> {}
            }
            navigation<ProfileGraph>(startDestination = ComposeScreens.Profile.Main()) {
                composable<ComposeScreens.Profile.Main> {}
            }
        }.build()
    }

    private fun selection(index: Int, screen: Any?): Pair<Destination, Boolean> {
        val destination = when (screen) {
            ComposeScreens.Home -> graph.findNode(MainActivityGraphs.HomeGraph::class)!!.let {
                (it as androidx.navigation.NavGraph).findNode(ComposeScreens.Home::class)
            }
            null -> null
            else -> graph.findNode(ProfileGraph::class)!!.let {
                (it as androidx.navigation.NavGraph).findNode(ComposeScreens.Profile.Main::class)
            }
        }
        var result: Pair<Destination, Boolean>? = null
        FlagCheckInvoker({ d, selected -> result = d to selected }, MainNavigationBarState(destination, 0, null), index)()
        return result!!
    }

    @Test
    fun aTabIsSelectedWhenTheScreenLiesInsideItsGraph() {
        assertEquals(HomeDestination.HOME to true, selection(0, ComposeScreens.Home))
        assertEquals(ProfileDestination.PROFILE to false, selection(3, ComposeScreens.Home))
        assertEquals(ProfileDestination.PROFILE to true, selection(3, ComposeScreens.Profile.Main()))
        // Indexes past the five tabs repeat the first ones.
        assertEquals(HomeDestination.HOME to true, selection(4, ComposeScreens.Home))
        assertEquals(HomeDestination.HOME to false, selection(0, null))
    }
}
