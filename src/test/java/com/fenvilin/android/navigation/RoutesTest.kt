/*
 * Checks that typed routes keep their arguments on two paths. The first path navigates a
 * NavHostController to a composable destination and reads the back stack entry back with toRoute.
 * The second writes the finalize route, with event players and teams, to a Parcel and reads it
 * back. Both paths compare with equals, so every argument must come back intact.
 */
package com.fenvilin.android.navigation

import android.content.Context
import android.os.Parcel
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.navigation.toRoute
import androidx.test.core.app.ApplicationProvider
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.navigation.ComposeScreens.ScorecardSetup.FinalizeArgs
import com.fenvilin.android.networking.api.events.models.EventPlayer.TeamRegistrant.User
import com.fenvilin.android.networking.api.events.models.EventScorecardStats
import com.fenvilin.android.networking.api.events.models.EventScoring
import kotlinx.parcelize.parcelableCreator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoutesTest {

    @Test
    fun navigatingToARouteHandsItsArgumentsToTheDestination() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val navController = NavHostController(context)
        // Composable destinations need this navigator registered before the graph is set.
        navController.navigatorProvider.addNavigator(ComposeNavigator())
        // Only Home and Course.Details are in the graph, so those are the only routes this
        // controller can navigate to.
        navController.graph = navController.createGraph(startDestination = ComposeScreens.Home) {
            composable<ComposeScreens.Home> {}
            composable<ComposeScreens.Course.Details> {}
        }

        navController.navigate(ComposeScreens.Course.Details(courseId = 7, deeplinkTab = "reviews"))

        // toRoute rebuilds the route from the back stack entry's arguments; equality shows that
        // both the id and the tab arrived.
        assertEquals(
            ComposeScreens.Course.Details(courseId = 7, deeplinkTab = "reviews"),
            navController.currentBackStackEntry!!.toRoute<ComposeScreens.Course.Details>()
        )
    }

    @Test
    fun finalizeRouteSurvivesAParcel() {
        // The null fields check that nullable values survive the parcel as well as the set ones.
        val player = ScorecardEntryPlayer(
            "p1", true, "Ann", null, "file.png", 2, true, "MA1", ScoringMode.ACTIVITY, "reg1", null
        )
        val team = ScorecardEntryTeam("t1", false, null, -1, "MPO", "reg2", listOf(User("u1", "ann", "Ann", null)))
        val route = ComposeScreens.ScorecardSetup.Finalize(
            FinalizeArgs.EventRound(
                "event", "round", 3, "Open", null, listOf(player), listOf(team),
                EventScoring.PlayFormat.TEAMS, EventScorecardStats.DEFERRED, 4
            )
        )
        val parcel = Parcel.obtain()
        route.writeToParcel(parcel, 0)
        // Rewinds the parcel; without this, the creator would start reading where writing ended.
        parcel.setDataPosition(0)

        // parcelableCreator returns the creator that Parcelize generates for the route class.
        assertEquals(route, parcelableCreator<ComposeScreens.ScorecardSetup.Finalize>().createFromParcel(parcel))
    }
}
