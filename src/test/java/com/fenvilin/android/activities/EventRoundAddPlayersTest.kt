package com.fenvilin.android.activities

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponent
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.account.ParseAccount
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.scorecard.RoomScorecardRepository
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.navigation.ComposeActivities
import com.parse.Parse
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
 * Ann keeps the score of an event round ([playFormat]) whose scorecard is at the server and on the device, with Bo
 * and Cy registered; its scoring opens and its menu's "Add or remove players" is picked. The server's scorecard.
 */
internal fun AndroidComposeTestRule<*, MainActivity>.openAddPlayersFromTheScoringMenu(run: String, playFormat: Scorecard.PlayFormat, ids: MutableMap<String, String>): ParseObject {
    seedPlayedCourseWithALayout()
    Parse.initialize(System.getenv("PARSE_APPLICATION_ID") ?: "fenvilin", System.getenv("PARSE_SERVER_URL") ?: "http://127.0.0.1:1337/parse/")
    val others = listOf("bo$run", "cy$run").map { ParseAccount().apply { username = it; setPassword("secret"); signUp() }.also { it.save(); ids[it.username!!] = it.objectId!! } }
    val ann = ParseAccount().apply { username = "ann$run"; setPassword("secret"); signUp() }
    val event = ParseObject("Event").apply {
        put("name", "League Night $run"); put("startDate", Date()); put("courseId", 5); put("layoutId", 7)
        put("divisions", listOf("MA1")); put("scorecardFeatures", mapOf("addEntries" to true, "maxTeamSize" to 2)); save()
    }
    val annEntry = ParseObject("EventEntry").apply { put("event", event); put("user", ann); put("division", "MA1"); put("roundId", "round$run"); save() }
    others.forEach { ParseObject("EventEntry").apply { put("event", event); put("user", it); put("division", "MA1"); save() } }
    val card = ParseObject("Scorecard").apply { put("createdBy", ann); put("eventId", event.objectId); put("eventRoundId", "round$run"); put("version", 3); save() }
    // Ann's round on the device, as the scoring reads it: the event, and her entry as the event round to ask about.
    val app = ApplicationProvider.getApplicationContext<FenviLinApplication>()
    val scorecards = app.scorecardRepository as RoomScorecardRepository
    val id = runBlocking(Dispatchers.IO) {
        val annPlayer = ((app.generatedComponent() as AppComponent).playerRepository.get() as PlayerRepository).getMainPlayer()!!
        val start = Date()
        scorecards.createCustomScorecard(Scorecard(courseName = "Maple Hill", startDate = start, parseId = card.objectId, eventListingId = event.objectId,
            eventRoundId = annEntry.objectId, playFormat = playFormat, mapThisRound = false), start, 3, Scorecard.PlayFormat.SINGLES, null,
            listOf(PlayerStatsTrackingSelection(annPlayer, annPlayer.scoringModeDefault, false)), Scorecard.SyncType.STANDARD)
        scorecards.getLatestScorecardId()!!
    }

    waitForText("Courses")
    runOnUiThread { activity.navController.navigate(ComposeActivities.Scorecard(id, null, false)) }
    Robolectric.buildActivity(ScorecardActivity::class.java, nextStartedActivity(activity)).setup()
    waitForText("Maple Hill")
    // The scoring asks the server for its event round as it opens.
    val until = System.currentTimeMillis() + 3_000
    while (System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
    // The top bar's menu: the topmost, rightmost control without a label on the round's screen.
    val unlabeled = SemanticsMatcher("no label") { SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config }
    val controls = hasClickAction() and unlabeled and hasAnyAncestor(hasAnyDescendant(hasText("Maple Hill")))
    val menu = onAllNodes(controls).fetchSemanticsNodes().minWith(compareBy({ it.boundsInRoot.top }, { -it.boundsInRoot.right }))
    onNode(controls and SemanticsMatcher("the menu") { it.id == menu.id }).performClick()
    clickWhenShown("Add or remove players")
    return card
}

internal fun AndroidComposeTestRule<*, *>.entriesAt(card: ParseObject): List<ParseObject> {
    waitUntil(30_000) { ParseQuery.getQuery<ParseObject>("ScorecardEntry").whereEqualTo("scorecard", card).find().isNotEmpty() }
    return ParseQuery.getQuery<ParseObject>("ScorecardEntry").whereEqualTo("scorecard", card).find()
}

internal fun users(entry: ParseObject) = entry.getList<Any>("users")!!.map { (it as ParseObject).objectId }.toSet()

@RunWith(RobolectricTestRunner::class)
class EventRoundAddPlayersTest {

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private val run = UUID.randomUUID().toString().take(8)
    private val ids = mutableMapOf<String, String>()

    @After
    fun logOut() = ParseUser.logOut()

    @Test
    fun theScoringMenuAddsARegisteredPlayerToTheEventRoundsScorecard() {
        val card = compose.openAddPlayersFromTheScoringMenu(run, Scorecard.PlayFormat.SINGLES, ids)
        compose.clickWhenShown("bo$run")
        compose.clickWhenShown("Add current players")
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Add players") and hasClickAction() and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText("Add players") and hasClickAction()).onLast().performClick()
        assertEquals(listOf(setOf(ids["bo$run"])), compose.entriesAt(card).map { users(it) })
    }
}

@RunWith(RobolectricTestRunner::class)
class EventRoundAddTeamsTest {

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private val run = UUID.randomUUID().toString().take(8)
    private val ids = mutableMapOf<String, String>()

    @After
    fun logOut() = ParseUser.logOut()

    @Test
    fun theScoringMenuAddsTwoRegisteredPlayersAsATeamToATeamsRound() {
        val card = compose.openAddPlayersFromTheScoringMenu(run, Scorecard.PlayFormat.TEAMS, ids)
        compose.clickWhenShown("bo$run")
        compose.clickWhenShown("cy$run")
        compose.clickWhenShown("Add current players")
        compose.clickWhenShown("Create scorecard")
        assertEquals(listOf(setOf(ids["bo$run"], ids["cy$run"])), compose.entriesAt(card).map { users(it) })
    }
}
