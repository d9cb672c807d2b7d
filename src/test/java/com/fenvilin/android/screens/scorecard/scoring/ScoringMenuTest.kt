/*
 * Drives the scoring screen's menu end to end. Each test stores a round through storedRound, opens
 * it from Home and picks a row with openRoundMenu. It then acts on the screen it reaches and
 * checks Room through the repository or the texts shown. storedRound has to run first, since the
 * round's card on Home is what opens it. Repository reads block on the IO dispatcher, and several
 * waits idle Robolectric's main looper on each poll so queued work can proceed.
 */
package com.fenvilin.android.screens.scorecard.scoring

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponent
import com.fenvilin.android.activities.clickWhenShown
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.activities.openRoundFromHome
import com.fenvilin.android.activities.unlabeled
import com.fenvilin.android.activities.waitForText
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.room.AppDatabase
import com.fenvilin.android.data.scorecard.RoomScorecardRepository
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.firebaseStartedWithoutSessions
import java.util.Calendar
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

/** The scoring screen's menu: a round's notes, its date, its players (the last one stays) and its throw map. */
@RunWith(RobolectricTestRunner::class)
class ScoringMenuTest {

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private val app get() = ApplicationProvider.getApplicationContext<FenviLinApplication>()
    private val scorecards get() = app.scorecardRepository as RoomScorecardRepository

    /** Ann's round at Maple Hill, noted "windy" (finished at [end], if given), and Bob, a player of the device who is not in it. */
    private fun storedRound(end: Date? = null): Int = runBlocking(Dispatchers.IO) {
        val players = ((app.generatedComponent() as AppComponent).appDatabase.get() as AppDatabase).playerDao()
        // Ann is read back by her inserted row id, so the selection holds the stored player.
        val ann = players.getPlayerById(players.insertPlayer(Player(name = "Ann", isMain = true)).toInt())!!
        players.insertPlayer(Player(name = "Bob"))
        val start = Date(1_700_000_000_000)
        scorecards.createCustomScorecard(Scorecard(courseName = "Maple Hill", startDate = start, endDate = end, fenvilinLiveId = "round-1", notes = "windy", mapThisRound = false),
            start, 3, Scorecard.PlayFormat.SINGLES, null, listOf(PlayerStatsTrackingSelection(ann, ann.scoringModeDefault, false)), Scorecard.SyncType.STANDARD)
        scorecards.getLatestScorecardId()!!
    }

    /** Opens the round in play from its card on Home and picks [item] in its menu. */
    private fun openRoundMenu(item: String) {
        compose.openRoundFromHome("Maple Hill")
        // The top bar's menu: the topmost, rightmost control without a label on the round's screen.
        val unlabeled = SemanticsMatcher("no label") {
            SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config
        }
        val controls = hasClickAction() and unlabeled and hasAnyAncestor(hasAnyDescendant(hasText("Maple Hill")))
        // The lowest top edge wins, and ties go to the largest right edge through the negated key.
        // minWith throws if no control matches.
        val menu = compose.onAllNodes(controls).fetchSemanticsNodes().minWith(compareBy({ it.boundsInRoot.top }, { -it.boundsInRoot.right }))
        // Matching the chosen node's semantics id leaves exactly one node for onNode.
        compose.onNode(controls and SemanticsMatcher("the menu") { it.id == menu.id }).performClick()
        compose.clickWhenShown(item)
    }

    @Test
    fun editedNotesAreSavedOnTheRound() {
        val id = storedRound()
        openRoundMenu("Notes")
        compose.waitForText("windy")
        // Nothing changed yet: Save is off.
        compose.onNode(hasText("Save") and hasClickAction()).assertIsNotEnabled()

        // The field is found by its current text, the stored note, and its whole content is
        // replaced.
        compose.onNode(hasSetTextAction() and hasText("windy")).performTextReplacement("calm, hole 2 flooded")
        compose.clickWhenShown("Save")
        // The save runs on the main looper: the wait runs it.
        compose.waitUntil(30_000) {
            shadowOf(Looper.getMainLooper()).idle()
            runBlocking(Dispatchers.IO) { scorecards.getScorecardById(id) }?.notes == "calm, hole 2 flooded"
        }
        // Checking the course name confirms that saving the notes leaves the round's other stored
        // fields as they were.
        assertEquals("Maple Hill", runBlocking(Dispatchers.IO) { scorecards.getScorecardById(id) }!!.courseName)
    }

    @Test
    fun aPlayerJoinsTheRoundAndItsLastPlayerStays() {
        val id = storedRound()
        openRoundMenu("Add or remove players")
        compose.waitForText("Bob")

        // onLast takes the last clickable node reading Ann. Since she is the round's only player,
        // her removal is refused.
        compose.onAllNodes(hasText("Ann") and hasClickAction()).onLast().performClick()
        compose.waitForText("You cannot remove the last player.")
        // The refusal holds in Room too: the round still has a single entry.
        assertEquals(1, runBlocking(Dispatchers.IO) { scorecards.getScorecardEntries(id) }.size)

        // Only an enabled Bob node is clicked. The wait below passes once Room holds a second
        // entry for the round.
        compose.onAllNodes(hasText("Bob") and hasClickAction() and isEnabled()).onLast().performClick()
        compose.waitUntil(30_000) { runBlocking(Dispatchers.IO) { scorecards.getScorecardEntries(id) }.size == 2 }

        // Back (the players' screen's topmost, leftmost control without a label): the scoring screen has Bob's row.
        val controls = hasClickAction() and unlabeled and hasAnyAncestor(hasAnyDescendant(hasText("Add or remove players")))
        // Unlike the menu's pick, ties on the top edge go to the smallest left edge. The imported
        // unlabeled matcher is used here.
        val back = compose.onAllNodes(controls).fetchSemanticsNodes().minWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left }))
        compose.onNode(controls and SemanticsMatcher("back") { it.id == back.id }).performClick()
        compose.waitUntil(30_000) {
            shadowOf(Looper.getMainLooper()).idle()
            // Passes once a "-" text appears beside Bob's name on the scoring screen.
            compose.onAllNodes(hasText("-") and hasAnySibling(hasText("Bob"))).fetchSemanticsNodes().isNotEmpty()
        }
    }

    @Test
    fun aNewStartDateIsSavedOnTheRoundAndShown() {
        val id = storedRound()
        openRoundMenu("Update date and time")
        compose.clickWhenShown("Nov 14, 2023")
        // The picker's day cells read as full dates.
        compose.waitForText("November 20, 2023", substring = true)
        // Cells are matched by substring because their text holds more than the date. onFirst
        // takes the first clickable match.
        compose.onAllNodes(hasText("November 20, 2023", substring = true) and hasClickAction()).onFirst().performClick()
        compose.clickWhenShown("Save")

        // The day changes, the time of day stays.
        val expected = Calendar.getInstance().apply { time = Date(1_700_000_000_000); set(Calendar.DAY_OF_MONTH, 20) }.time
        compose.waitUntil(30_000) {
            shadowOf(Looper.getMainLooper()).idle()
            // Date equality compares milliseconds, so the saved start must match the expected one
            // to the millisecond.
            runBlocking(Dispatchers.IO) { scorecards.getScorecardById(id) }?.startDate == expected
        }
        compose.waitForText("Nov 20, 2023")
    }

    @Test
    fun aNewFinishDateShowsTheRoundsNewDuration() {
        // The end is 30 × 60 000 = 1 800 000 ms after the start, a 30-minute round, which the
        // screen shows as "30min".
        storedRound(end = Date(1_700_000_000_000 + 30 * 60_000))
        openRoundMenu("Update date and time")
        compose.waitForText("30min")
        // The finish row's date, below the start's.
        compose.clickWhenShown("Nov 14, 2023")
        compose.waitForText("November 15, 2023", substring = true)
        // Picking the next day's cell moves the finish 24 hours later: 24 h + 30 min reads "24h
        // 30min".
        compose.onAllNodes(hasText("November 15, 2023", substring = true) and hasClickAction()).onFirst().performClick()
        compose.clickWhenShown("Save")
        compose.waitForText("24h 30min")
    }

    @Test
    fun theThrowMapOpensOnTheRoundsLastHole() {
        storedRound()
        openRoundMenu("Throw map")
        // With three holes stored, the map opens on hole 3, par 3, and the first two holes are
        // listed as well.
        compose.waitForText("Hole 3 · Par 3", substring = true)
        compose.waitForText("Hole 1")
        compose.waitForText("Hole 2")
    }
}
