package com.fenvilin.android.activities

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.account.ParseAccount
import com.fenvilin.android.data.scorecard.RoomScorecardRepository
import com.fenvilin.android.firebaseStartedWithoutSessions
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
 * The scorekeeper's event round, from the setup that the event's details open (stubs/servers/start.sh up): two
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
        val bo = ParseAccount().apply { username = "bo$run"; setPassword("secret"); signUp() }
        // The app's account (ParseAccount.getCurrent) is readable by everyone once saved, as a player of others' rounds.
        ParseAccount.getCurrent()!!.save()
        // Ann, signed in last (as the app's account class, as a log-in gives it), keeps the score.
        val ann = ParseAccount().apply { username = "ann$run"; name = username!!; setPassword("secret"); signUp() }.also { asTheMainPlayer(it) }
        storeCourseFiveAtTheServer()
        val event = ParseObject("Event").apply {
            put("name", "League Night $run"); put("shortId", "ln$run"); put("startDate", Date())
            put("courseId", 5); put("layoutId", 7); put("divisions", listOf("MA1")); put("playFormat", "singles")
            put("scorecardFeatures", mapOf("scorecardStats" to true)); save()
        }
        // Ann, checked in with her round, starts it from the event's details.
        val annEntry = listOf(ann, bo).map { ParseObject("EventEntry").apply { put("event", event); put("user", it); put("division", "MA1"); save() } }.first()
            .apply { put("checkedInAt", Date()); put("roundId", "round$run"); save() }

        compose.waitForText("Courses")
        val setup = compose.openEventRoundSetupFromItsDetails("League Night $run")
        compose.clickWhenShown("ann$run")
        compose.clickWhenShown("bo$run")
        compose.clickWhenShown("Add current players")
        compose.clickWhenShown("Create scorecard")
        // The round starts on its first hole: the code asks first, and its answer goes on.
        compose.waitForText("Start on hole 1?")
        compose.clickWhenShown("Played with")

        // The round made at the server is stored on the device, then opened.
        val scorecards = ApplicationProvider.getApplicationContext<FenviLinApplication>().scorecardRepository as RoomScorecardRepository
        var cards: List<ParseObject> = emptyList()
        compose.waitUntil(30_000) { cards = ParseQuery.getQuery<ParseObject>("Scorecard").whereEqualTo("eventId", event.objectId).find(); cards.isNotEmpty() }
        val card = cards.single()
        compose.waitUntil(30_000) { runBlocking(Dispatchers.IO) { scorecards.getScorecardByUuid(card.objectId!!) } != null }
        val scoring = compose.nextStartedActivity(setup)
        assertEquals(ScorecardActivity::class.java.name, scoring.component?.className)
        Robolectric.buildActivity(ScorecardActivity::class.java, scoring).setup()
        compose.waitForText("Hole 1 · Par 3")

        // On the device: the event's round on its layout, an entry for each registered player with the layout's three holes.
        val stored = runBlocking(Dispatchers.IO) { scorecards.getScorecardByUuid(card.objectId!!) }!!
        // The round is the scorekeeper's: her own entry in the event is the one its scoring asks about.
        assertEquals(Triple("round$run", 7, annEntry.objectId), Triple(stored.eventRoundId, stored.courseLayoutId, stored.eventEntryId))
        val entries = runBlocking(Dispatchers.IO) { scorecards.getScorecardFlow(stored.id).first() }!!.scorecardEntryDataWrappers
        assertEquals(setOf(listOf("ann$run") to 3, listOf("bo$run") to 3), entries.map { it.players.map { p -> p.name } to it.holes.size }.toSet())
    }
}
