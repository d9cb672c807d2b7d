/*
 * Stores a round of three par-3 holes with two players in Room on the IO dispatcher, then opens it
 * from its card on Home, finishes it through the top bar's menu, and checks the recap's texts and
 * the stored finished flag. The data must be in place before Home is searched for the card.
 */
package com.fenvilin.android.screens.scorecard.scoring

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponent
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.activities.openRoundFromHome
import com.fenvilin.android.activities.waitForText
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.room.AppDatabase
import com.fenvilin.android.data.scorecard.RoomScorecardRepository
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.firebaseStartedWithoutSessions
import selection.PlayerStatsTrackingSelection
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Finishing a round from ScorecardActivity's scoring screen opens its recap with the players' scores. */
@RunWith(RobolectricTestRunner::class)
class FinishRoundTest {

    /**
     * Order 0 wraps the Compose rule, so its setup is in place before the Compose rule starts
     * MainActivity.
     */
    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun finishingTheRoundOpensTheRecapWithEachPlayersScore() {
        val app = ApplicationProvider.getApplicationContext<FenviLinApplication>()
        val scorecards = app.scorecardRepository as RoomScorecardRepository
        val database = (app.generatedComponent() as AppComponent).appDatabase.get() as AppDatabase
        // Ann (the device's player) 3, 3, 4 and Bob 4, 4, 5 on three holes of par 3.
        val id = runBlocking(Dispatchers.IO) {
            val players = database.playerDao()
            // Each player is read back by the row id its insert returns, so the selection carries
            // the stored record; the `!!` fails the test if nothing is read.
            val ann = players.getPlayerById(players.insertPlayer(Player(name = "Ann", isMain = true)).toInt())!!
            val bob = players.getPlayerById(players.insertPlayer(Player(name = "Bob")).toInt())!!
            val start = Date(1_700_000_000_000)
            scorecards.createCustomScorecard(Scorecard(courseName = "Maple Hill", startDate = start, mapThisRound = false), start, 3,
                Scorecard.PlayFormat.SINGLES, null,
                listOf(ann, bob).map { PlayerStatsTrackingSelection(it, it.scoringModeDefault, false) }, Scorecard.SyncType.STANDARD)
            val id = scorecards.getLatestScorecardId()!!
            // The lower entry id is taken as Ann's, matching the order the selections were passed.
            // The destructuring throws if fewer than two entries come back.
            val (annEntryId, bobEntryId) = database.scorecardEntryDao().getEntryIdsForScorecard(id).sorted()
            // Hole indexes run 0 to 2. Totals: Ann 3+3+4 = 10 and Bob 4+4+5 = 13, which against a
            // par of 9 read +1 and +4.
            listOf(3, 3, 4).forEachIndexed { hole, score -> scorecards.updateEntryScore(annEntryId, hole, score) }
            listOf(4, 4, 5).forEachIndexed { hole, score -> scorecards.updateEntryScore(bobEntryId, hole, score) }
            id
        }
        // The round in play opens from its card on Home.
        compose.openRoundFromHome("Maple Hill")

        // The top bar's menu: the topmost, rightmost control without a label on the round's screen.
        val unlabeled = SemanticsMatcher("no label") {
            SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config
        }
        val controls = hasClickAction() and unlabeled and hasAnyAncestor(hasAnyDescendant(hasText("Maple Hill")))
        // The lowest top edge wins, and ties go to the largest right edge through the negated key.
        // For nodes at top 0 with right edges 100 and 300, the keys are -100 and -300, so the node
        // ending at 300 wins. minWith throws if no control matches.
        val menu = compose.onAllNodes(controls).fetchSemanticsNodes().minWith(compareBy({ it.boundsInRoot.top }, { -it.boundsInRoot.right }))
        // Matching the chosen node's semantics id leaves exactly one node for onNode among
        // otherwise alike unlabeled controls.
        compose.onNode(controls and SemanticsMatcher("the menu") { it.id == menu.id }).performClick()
        compose.waitForText("Finish round")
        // The text can match more than one node, so the first is clicked; onNode would fail on
        // several matches.
        compose.onAllNodes(hasText("Finish round")).onFirst().performClick()

        compose.waitForText("+4")
        listOf("Ann", "+1", "10", "Bob", "+4", "13").forEach {
            assertTrue(it, compose.onAllNodes(hasText(it)).fetchSemanticsNodes().isNotEmpty())
        }
        // Besides the screen, the stored scorecard itself must be marked finished.
        assertTrue(runBlocking(Dispatchers.IO) { database.scorecardDao().getById(id) }!!.isFinished)
    }
}
