/*
 * Checks the past-rounds list against scorecards stored locally. It seeds one main player and two
 * custom scorecards on the IO dispatcher, then opens the list's route directly through the
 * activity's NavController. The test expects both course names under a count of two, and expects a
 * click on a row to start ScorecardActivity with that scorecard's id as the scorecardId extra.
 */
package com.fenvilin.android.screens.scorecard.list

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.di2.AppComponent
import com.fenvilin.android.activities.ScorecardActivity
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.scorecard.RoomScorecardRepository
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.navigation.ComposeScreens
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import selection.PlayerStatsTrackingSelection

@RunWith(RobolectricTestRunner::class)
class ScorecardsScreenTest {

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun thePastRoundsListTheStoredScorecardsAndOneOpensInTheScorecardActivity() {
        val app = compose.activity.application as FenviLinApplication
        // The player repository comes from the app's generated component and is cast to
        // PlayerRepository, which provides updatePlayer and getAllPlayers.
        val players = AppComponent.playerRepository(app.generatedComponent() as AppComponent).get() as PlayerRepository
        val scorecards = app.scorecardRepository as RoomScorecardRepository
        val ids = runBlocking(Dispatchers.IO) {
            players.updatePlayer(Player(name = "Ann", isMain = true))
            // The player is read back by name, so the scorecards get the instance that
            // getAllPlayers returns rather than the one built above.
            val ann = players.getAllPlayers().first { it.name == "Ann" }
            listOf("Maple Hill" to 1_700_000_000_000, "Oak Run" to 1_700_100_000_000).map { (course, start) ->
                scorecards.createCustomScorecard(Scorecard(courseName = course, startDate = Date(start), mapThisRound = false),
                    Date(start), 3, Scorecard.PlayFormat.SINGLES, null,
                    listOf(PlayerStatsTrackingSelection(ann, ann.scoringModeDefault, false)), Scorecard.SyncType.STANDARD)
                // Read right after each create, so ids holds Maple Hill's id first and Oak Run's
                // second; the click below relies on that order.
                scorecards.getLatestScorecardId()!!
            }
        }

        // The past rounds: this version's More row of that name opens the web page, and no control opens the list, so its route.
        compose.onNodeWithText("More").performClick()
        compose.waitForIdle()
        // NavController must be driven on the main thread, hence runOnUiThread.
        compose.runOnUiThread { compose.activity.navController.navigate(ComposeScreens.Scorecards) }
        // Waits up to ten seconds for the later-starting round to be shown; after that, the other
        // rows are checked without waiting.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Oak Run").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("2 scorecards").assertExists()
        compose.onNodeWithText("Maple Hill").assertExists()

        compose.onNodeWithText("Maple Hill").performClick()
        compose.waitForIdle()
        // Robolectric records the intent instead of launching the activity, and reading
        // nextStartedActivity also removes it from the queue.
        val started = shadowOf(compose.activity).nextStartedActivity
        assertEquals(ScorecardActivity::class.java.name, started.component!!.className)
        // If the extra is missing, the default of -1 makes the comparison fail.
        assertEquals(ids[0], started.getIntExtra("scorecardId", -1))
    }
}
