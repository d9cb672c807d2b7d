package com.fenvilin.android.activities

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.activities.scorecard_setup.ScorecardSetupActivity
import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponent
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.account.ParseAccount
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.player.RoomPlayerRepository
import com.fenvilin.android.data.scorecard.RoomScorecardRepository
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.ParseUser
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import selection.PlayerStatsTrackingSelection

/*
 * The scorekeeper adds registered players to an event round's scorecard from its scoring screen's menu (stubs/servers/start.sh
 * up). Each class runs in a JVM of its own (setup-tests).
 */

/**
 * Ann keeps the score of an event round ([playFormat], teams of up to [maxTeamSize]) with Bo and Cy registered: a singles round is made as an event's
 * round makes it (its setup from the event's details, Ann picked, Create scorecard), a teams round stored with her entry and
 * opened from Home's card; it opens at its scoring,
 * and its menu's "Add or remove players" is picked. The server's scorecard.
 */
internal fun AndroidComposeTestRule<*, MainActivity>.openAddPlayersFromTheScoringMenu(run: String, playFormat: String, ids: MutableMap<String, String>, maxTeamSize: Int = 2): ParseObject {
    seedPlayedCourseWithALayout()
    val others = listOf("bo$run", "cy$run").map { ParseAccount().apply { username = it; setPassword("secret"); signUp() }.also { it.save(); ids[it.username!!] = it.objectId!! } }
    val ann = ParseAccount().apply { username = "ann$run"; name = username!!; setPassword("secret"); signUp() }.also { asTheMainPlayer(it) }
    storeCourseFiveAtTheServer()
    val event = ParseObject("Event").apply {
        put("name", "League Night $run"); put("startDate", Date()); put("courseId", 5); put("layoutId", 7); put("playFormat", playFormat)
        put("divisions", listOf("MA1")); put("scorecardFeatures", mapOf("addEntries" to true, "maxTeamSize" to maxTeamSize, "scorecardStats" to true)); save()
    }
    val annEntry = ParseObject("EventEntry").apply { put("event", event); put("user", ann); put("division", "MA1"); put("roundId", "round$run"); put("checkedInAt", Date()); save() }
    others.forEach { ParseObject("EventEntry").apply { put("event", event); put("user", it); put("division", "MA1"); save() } }

    waitForText("Courses")
    val card = if (playFormat == "singles") {
        val setup = openEventRoundSetupFromItsDetails("League Night $run")
        clickWhenShown("ann$run")
        clickWhenShown("Add current players")
        clickWhenShown("Create scorecard")
        waitForText("Start on hole 1?")
        clickWhenShown("Played with")
        Robolectric.buildActivity(ScorecardActivity::class.java, nextStartedActivity(setup)).setup()
        ParseQuery.getQuery<ParseObject>("Scorecard").whereEqualTo("eventId", event.objectId).find().single()
    } else {
        // Finalize makes no teams event round (its play format stays singles): the round is stored as it would be.
        val card = ParseObject("Scorecard").apply { put("createdBy", ann); put("eventId", event.objectId); put("eventRoundId", "round$run"); put("version", 3); save() }
        val scorecards = ApplicationProvider.getApplicationContext<FenviLinApplication>().scorecardRepository as RoomScorecardRepository
        runBlocking(Dispatchers.IO) {
            val main = ((ApplicationProvider.getApplicationContext<FenviLinApplication>().generatedComponent() as AppComponent).playerRepository.get() as PlayerRepository).getMainPlayer()!!
            val start = Date()
            scorecards.createCustomScorecard(Scorecard(courseName = "Course 5", startDate = start, parseId = card.objectId, eventListingId = event.objectId,
                eventRoundId = "round$run", eventEntryId = annEntry.objectId, playFormat = Scorecard.PlayFormat.TEAMS, mapThisRound = false), start, 3,
                Scorecard.PlayFormat.SINGLES, null, listOf(PlayerStatsTrackingSelection(main, main.scoringModeDefault, false)), Scorecard.SyncType.STANDARD)
        }
        // Home shows the round in play as a card; tapping it opens its scoring.
        openRoundFromHome("Course 5")
        card
    }
    waitForText("Hole 1 · Par 3")
    // The scoring asks the server for its event round, through Ann's entry, as it opens.
    val until = System.currentTimeMillis() + 3_000
    while (System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
    // The top bar's menu: the topmost, rightmost control without a label on the round's screen.
    val unlabeled = SemanticsMatcher("no label") { SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config }
    val controls = hasClickAction() and unlabeled and hasAnyAncestor(hasAnyDescendant(hasText("Hole 1 · Par 3")))
    val menu = onAllNodes(controls).fetchSemanticsNodes().minWith(compareBy({ it.boundsInRoot.top }, { -it.boundsInRoot.right }))
    onNode(controls and SemanticsMatcher("the menu") { it.id == menu.id }).performClick()
    clickWhenShown("Add or remove players")
    return card
}

/** Course 5 at the Parse stand-in as the device holds it, once: an event's details show the event's course from there. */
internal fun storeCourseFiveAtTheServer() {
    if (ParseQuery.getQuery<ParseObject>("Course").whereEqualTo("courseId", 5).find().isNotEmpty()) return
    ParseObject("Course").apply { put("courseId", 5); put("name", "Course 5"); put("shortId", "s5"); put("landType", listOf("other")); put("latitude", 0.0); put("longitude", 0.0); save() }
}

/** The Events tab, the event found by [name], its details' next step "Start round": the round's setup that it starts. */
internal fun AndroidComposeTestRule<*, MainActivity>.openEventRoundSetupFromItsDetails(name: String): Activity {
    clickWhenShown("Events")
    waitForText("Anywhere")
    onNode(hasSetTextAction()).performTextInput(name)
    clickWhenShown("Show results")
    val result = hasText(name) and !hasSetTextAction()
    waitUntil(30_000) { onAllNodes(result).fetchSemanticsNodes().isNotEmpty() }
    onNode(result).performClick()
    waitForText("Event details")
    // The next steps show once the registration has loaded.
    waitUntil(30_000) { runCatching { onNode(hasScrollAction()).performScrollToNode(hasText("Start round")) }.isSuccess }
    // What the tab started before (its permission request) is not the round's setup.
    while (shadowOf(activity).nextStartedActivity != null) Unit
    onNode(hasText("Start round") and hasClickAction()).performClick()
    val started = nextStartedActivity(activity)
    assertEquals(ScorecardSetupActivity::class.java.name, started.component?.className)
    return Robolectric.buildActivity(ScorecardSetupActivity::class.java, started).setup().get()
}

/** [account], signed in, becomes the device's main player, as the app's log-in makes it. */
internal fun asTheMainPlayer(account: ParseAccount) = runBlocking(Dispatchers.IO) {
    val component = ApplicationProvider.getApplicationContext<FenviLinApplication>().generatedComponent() as AppComponent
    (component.playerRepository.get() as RoomPlayerRepository).setupMainPlayer(account)
}

/** The users of each of the server scorecard's entries, once it holds [count]. */
internal fun AndroidComposeTestRule<*, *>.entriesAt(card: ParseObject, count: Int): Set<Set<String>> {
    val query = { ParseQuery.getQuery<ParseObject>("ScorecardEntry").whereEqualTo("scorecard", card).find() }
    waitUntil(30_000) { query().size >= count }
    return query().map { entry -> entry.getList<Any>("users")!!.map { (it as ParseObject).objectId!! }.toSet() }.toSet()
}

/** Ann's event round ([playFormat]) at its scoring, her players picked to add ([names], then "Add current players"). */
abstract class EventRoundAddSteps(private val playFormat: String) {

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    protected val run = UUID.randomUUID().toString().take(8)
    protected val ids = mutableMapOf<String, String>()

    @After
    fun logOut() = ParseUser.logOut()

    protected fun pickToAdd(vararg names: String, maxTeamSize: Int = 2): ParseObject {
        val card = compose.openAddPlayersFromTheScoringMenu(run, playFormat, ids, maxTeamSize)
        names.forEach { compose.clickWhenShown(it + run) }
        compose.clickWhenShown("Add current players")
        ids["ann$run"] = ParseUser.getCurrentUser()!!.objectId!!
        return card
    }
}

@RunWith(RobolectricTestRunner::class)
class EventRoundAddPlayersTest : EventRoundAddSteps("singles") {

    @Test
    fun theScoringMenuAddsARegisteredPlayerToTheEventRoundsScorecard() {
        val card = pickToAdd("bo")
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Add players") and hasClickAction() and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText("Add players") and hasClickAction()).onLast().performClick()
        assertEquals(setOf(setOf(ids["ann$run"]), setOf(ids["bo$run"])), compose.entriesAt(card, 2))
    }
}

@RunWith(RobolectricTestRunner::class)
class EventRoundAddTeamsTest : EventRoundAddSteps("teams") {

    @Test
    fun theScoringMenuAddsTwoRegisteredPlayersAsATeamToATeamsRound() {
        val card = pickToAdd("bo", "cy")
        compose.clickWhenShown("Create scorecard")
        assertEquals(setOf(setOf(ids["bo$run"], ids["cy$run"])), compose.entriesAt(card, 1))
    }

    @Test
    fun twoRegisteredPlayersMakeOneTeamInARoundOfTeamsOfUpToFour() {
        val card = pickToAdd("bo", "cy", maxTeamSize = 4)
        compose.clickWhenShown("Create scorecard")
        assertEquals(setOf(setOf(ids["bo$run"], ids["cy$run"])), compose.entriesAt(card, 1))
    }
}
