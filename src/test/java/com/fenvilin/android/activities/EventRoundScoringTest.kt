package com.fenvilin.android.activities

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import app.di2.AppComponent
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.scorecard.Scorecard
import org.robolectric.Shadows.shadowOf
import selection.PlayerStatsTrackingSelection
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.activities.scorecard_setup.ScorecardSetupActivity
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.account.ParseAccount
import com.fenvilin.android.data.scorecard.RoomScorecardRepository
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.navigation.ComposeActivities
import com.parse.Parse
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.ParseUser
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The scorekeeper's event round, from the setup that an event's round opens (stubs/servers/start.sh up): two
 * registered players picked, the round created at the server, copied onto the device and opened at its scoring.
 */
@RunWith(RobolectricTestRunner::class)
class EventRoundScoringTest {

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private val run = UUID.randomUUID().toString().take(8)

    @After
    fun logOut() = ParseUser.logOut()

    @Test
    fun anEventRoundForTwoRegisteredPlayersIsCreatedAtTheServerAndOpensAtItsScoring() {
        seedPlayedCourseWithALayout()
        Parse.initialize(System.getenv("PARSE_APPLICATION_ID") ?: "fenvilin", System.getenv("PARSE_SERVER_URL") ?: "http://127.0.0.1:1337/parse/")
        val bo = ParseAccount().apply { username = "bo$run"; setPassword("secret"); signUp() }
        // The app's account (ParseAccount.getCurrent) is readable by everyone once saved, as a player of others' rounds.
        ParseAccount.getCurrent()!!.save()
        // Ann, signed in last (as the app's account class, as a log-in gives it), keeps the score.
        val ann = ParseAccount().apply { username = "ann$run"; setPassword("secret"); signUp() }
        val event = ParseObject("Event").apply {
            put("name", "League Night $run"); put("shortId", "ln$run"); put("startDate", Date())
            put("courseId", 5); put("layoutId", 7); put("divisions", listOf("MA1")); save()
        }
        listOf(ann, bo).forEach { ParseObject("EventEntry").apply { put("event", event); put("user", it); put("division", "MA1"); save() } }
        val args = """{"eventListingId":"${event.objectId}","eventRoundId":"round$run","eventRoundNumber":1,"eventPoolId":"${event.objectId}",""" +
            """"isLeague":true,"isRegistrationRequired":true,"courseId":5,"layoutId":7,"eventName":"League Night $run","leagueName":null,""" +
            """"playFormat":"singles","eventScorecardStats":"deferred","maxTeamSize":null}"""

        compose.waitForText("Courses")
        compose.runOnUiThread { compose.activity.navController.navigate(ComposeActivities.ScorecardSetup(null, null, null, null, args)) }
        val started = compose.nextStartedActivity(compose.activity)
        val setup = Robolectric.buildActivity(ScorecardSetupActivity::class.java, started).setup().get()
        compose.clickWhenShown("ann$run")
        compose.clickWhenShown("bo$run")
        compose.clickWhenShown("Add current players")
        compose.clickWhenShown("Create scorecard")
        // The round starts on its first hole: the code asks first, and its answer goes on.
        compose.waitForText("Start on hole 1?")
        compose.clickWhenShown("Played with")

        // The round made at the server is stored on the device, then opened.
        val scorecards = ApplicationProvider.getApplicationContext<FenviLinApplication>().scorecardRepository as RoomScorecardRepository
        val card = ParseQuery.getQuery<ParseObject>("Scorecard").whereEqualTo("eventId", event.objectId).find().single()
        compose.waitUntil(30_000) { runBlocking(Dispatchers.IO) { scorecards.getScorecardByUuid(card.objectId!!) } != null }
        val scoring = compose.nextStartedActivity(setup)
        assertEquals(ScorecardActivity::class.java.name, scoring.component?.className)
        Robolectric.buildActivity(ScorecardActivity::class.java, scoring).setup()
        compose.waitForText("Hole 1 · Par 3")

        // On the device: the event's round on its layout, an entry for each registered player with the layout's three holes.
        val stored = runBlocking(Dispatchers.IO) { scorecards.getScorecardByUuid(card.objectId!!) }!!
        assertEquals("round$run" to 7, stored.eventRoundId to stored.courseLayoutId)
        val entries = runBlocking(Dispatchers.IO) { scorecards.getScorecardFlow(stored.id).first() }!!.scorecardEntryDataWrappers
        assertEquals(setOf(listOf("ann$run") to 3, listOf("bo$run") to 3), entries.map { it.players.map { p -> p.name } to it.holes.size }.toSet())
    }

    @Test
    fun theScoringMenuAddsARegisteredPlayerToTheEventRoundsScorecard() {
        seedPlayedCourseWithALayout()
        Parse.initialize(System.getenv("PARSE_APPLICATION_ID") ?: "fenvilin", System.getenv("PARSE_SERVER_URL") ?: "http://127.0.0.1:1337/parse/")
        ParseAccount().apply { username = "bo$run"; setPassword("secret"); signUp() }
        ParseAccount.getCurrent()!!.save()
        val bo = ParseAccount.getCurrent()!!
        val ann = ParseAccount().apply { username = "ann$run"; setPassword("secret"); signUp() }
        val event = ParseObject("Event").apply {
            put("name", "League Night $run"); put("startDate", Date()); put("courseId", 5); put("layoutId", 7)
            put("divisions", listOf("MA1")); put("scorecardFeatures", mapOf("addEntries" to true)); save()
        }
        val annEntry = ParseObject("EventEntry").apply { put("event", event); put("user", ann); put("division", "MA1"); put("roundId", "round$run"); save() }
        ParseObject("EventEntry").apply { put("event", event); put("user", bo); put("division", "MA1"); save() }
        val card = ParseObject("Scorecard").apply { put("createdBy", ann); put("eventId", event.objectId); put("eventRoundId", "round$run"); put("version", 3); save() }
        // Ann's round on the device, as the scoring reads it: the event, and her entry as the event round to ask about.
        val app = ApplicationProvider.getApplicationContext<FenviLinApplication>()
        val scorecards = app.scorecardRepository as RoomScorecardRepository
        val id = runBlocking(Dispatchers.IO) {
            val annPlayer = ((app.generatedComponent() as AppComponent).playerRepository.get() as PlayerRepository).getMainPlayer()!!
            val start = Date()
            scorecards.createCustomScorecard(Scorecard(courseName = "Maple Hill", startDate = start, parseId = card.objectId, eventListingId = event.objectId,
                eventRoundId = annEntry.objectId, mapThisRound = false), start, 3, Scorecard.PlayFormat.SINGLES, null,
                listOf(PlayerStatsTrackingSelection(annPlayer, annPlayer.scoringModeDefault, false)), Scorecard.SyncType.STANDARD)
            scorecards.getLatestScorecardId()!!
        }

        compose.waitForText("Courses")
        compose.runOnUiThread { compose.activity.navController.navigate(ComposeActivities.Scorecard(id, null, false)) }
        Robolectric.buildActivity(ScorecardActivity::class.java, compose.nextStartedActivity(compose.activity)).setup()
        compose.waitForText("Maple Hill")
        // The scoring asks the server for its event round as it opens.
        val until = System.currentTimeMillis() + 3_000
        while (System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        // The top bar's menu: the topmost, rightmost control without a label on the round's screen.
        val unlabeled = SemanticsMatcher("no label") { SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config }
        val controls = hasClickAction() and unlabeled and hasAnyAncestor(hasAnyDescendant(hasText("Maple Hill")))
        val menu = compose.onAllNodes(controls).fetchSemanticsNodes().minWith(compareBy({ it.boundsInRoot.top }, { -it.boundsInRoot.right }))
        compose.onNode(controls and SemanticsMatcher("the menu") { it.id == menu.id }).performClick()
        compose.clickWhenShown("Add or remove players")

        compose.clickWhenShown("bo$run")
        compose.clickWhenShown("Add current players")
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Add players") and hasClickAction() and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText("Add players") and hasClickAction()).onLast().performClick()
        compose.waitUntil(30_000) { ParseQuery.getQuery<ParseObject>("ScorecardEntry").whereEqualTo("scorecard", card).find().isNotEmpty() }
        val entry = ParseQuery.getQuery<ParseObject>("ScorecardEntry").whereEqualTo("scorecard", card).find().single()
        assertEquals(listOf(bo.objectId), entry.getList<Any>("users")!!.map { (it as ParseObject).objectId })
    }
}
