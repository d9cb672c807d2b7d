package com.fenvilin.android.activities

import android.os.Looper
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponent
import app.network.ApiSuccess
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.account.ParseAccount
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.scorecard.RoomScorecardRepository
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.runPendingJobs
import com.parse.ParseConfig
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.ParseUser
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Live scoring from the program's start (stubs/servers/start.sh up): with the server's live scoring on (read by the
 * sync job), a round that the signed-in player starts from Play is uploaded by the app's live sync; a score entered
 * on the scoring screen reaches the round's entry at the server, then its finish and the title its personalization
 * gives reach the round.
 */
@RunWith(RobolectricTestRunner::class)
class LiveScoringTest {

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private val run = UUID.randomUUID().toString().take(8)

    @After
    fun liveScoringOffAndLogOut() {
        setLiveScoring(false)
        ParseUser.logOut()
    }

    @Test
    fun aLiveRoundsScoreFinishAndTitleReachTheServer() {
        val app = compose.signedUpWithLiveScoring("ann$run")
        val started = createRoundFromPlay(compose)
        Robolectric.buildActivity(ScorecardActivity::class.java, started).setup()
        compose.waitForText("Hole 1 · Par 3")
        val scorecards = app.scorecardRepository as RoomScorecardRepository
        val id = runBlocking(Dispatchers.IO) { scorecards.getLatestScorecardId()!! }
        // The live sync uploads the new round: it gets its server id (its uuid), its entry too.
        compose.waitUntil(30_000) {
            shadowOf(Looper.getMainLooper()).idle()
            runBlocking(Dispatchers.IO) { scorecards.getScorecardById(id) }?.syncStatus == Scorecard.SyncStatus.SAVED
        }
        val card = ParseObject.createWithoutData("Scorecard", runBlocking(Dispatchers.IO) { scorecards.getScorecardById(id) }!!.fenvilinLiveId!!)

        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Ann"))).onLast().performClick()
        // The hole's score goes up a few seconds after the tap (the sync looks again each second on the main looper's clock).
        fun firstHoleAtServer() = ParseQuery.getQuery<ParseObject>("ScorecardEntry").whereEqualTo("scorecard", card).find().single()
            .getList<Any?>("holeScores")?.firstOrNull() as? Map<*, *>
        compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); Thread.sleep(200); firstHoleAtServer() != null }
        val stored = runBlocking(Dispatchers.IO) { scorecards.getScorecardEntries(id) }.single().holes.first { it.scorecardHole.getHoleIndex() == 0 }
        assertEquals(stored.scorecardHole.strokes, (firstHoleAtServer()!!["strokes"] as Number).toInt())

        // The scoring screen's menu -> Finish round (the other holes unscored: Yes), then the recap's Personalize
        // round: a title, Save; the sync job runs again, as at the app's next start.
        val controls = hasClickAction() and unlabeled and hasAnyAncestor(hasAnyDescendant(hasText("Course 5")))
        val menu = compose.onAllNodes(controls).fetchSemanticsNodes().minWith(compareBy({ it.boundsInRoot.top }, { -it.boundsInRoot.right }))
        compose.onNode(controls and SemanticsMatcher("the menu") { it.id == menu.id }).performClick()
        compose.clickWhenShown("Finish round")
        compose.clickWhenShown("Yes")
        personalize("Sunday $run")
        runPendingJobs(app)
        compose.waitUntil(30_000) {
            shadowOf(Looper.getMainLooper()).idle()
            serverScorecards().single().let { it.has("endDate") && it.optString("customName") == "Sunday $run" }
        }
        // Once the device has the title as sent, a title changed again goes up too.
        compose.waitUntil(30_000) {
            shadowOf(Looper.getMainLooper()).idle()
            runBlocking(Dispatchers.IO) { scorecards.getScorecardById(id) }!!.personalizationSyncStatus == Scorecard.SyncStatus.SAVED
        }
        personalize("Monday $run")
        compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); serverScorecards().single().optString("customName") == "Monday $run" }

        // The round deleted at the server meanwhile: the server refuses the next title (404), which is then not set
        // to be sent again at each start (NONE, not ERROR).
        fun personalizationStatus() = runBlocking(Dispatchers.IO) { scorecards.getScorecardById(id) }!!.personalizationSyncStatus
        compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); personalizationStatus() == Scorecard.SyncStatus.SAVED }
        val delete = URL(server + "classes/Scorecard/" + serverScorecards().single().getString("objectId")).openConnection() as HttpURLConnection
        delete.requestMethod = "DELETE"
        delete.setRequestProperty("X-Parse-Application-Id", appId)
        delete.setRequestProperty("X-Parse-Master-Key", masterKey())
        check(delete.responseCode == 200) { "round not deleted: ${delete.responseCode}" }
        personalize("Tuesday $run")
        val refused = listOf(Scorecard.SyncStatus.NONE, Scorecard.SyncStatus.ERROR)
        compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); personalizationStatus() in refused }
        assertEquals(Scorecard.SyncStatus.NONE, personalizationStatus())
    }

    @Test
    fun aRoundsFinishReachesTheServerUnderAnArabicLocale() {
        val app = ApplicationProvider.getApplicationContext<FenviLinApplication>()
        ParseAccount().apply { username = "ar$run"; setPassword("secret"); signUp() }
        val card = ParseObject("Scorecard").apply { put("createdBy", ParseUser.getCurrentUser()); save() }
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.forLanguageTag("ar-EG"))
        val result = try {
            runBlocking(Dispatchers.IO) {
                (app.scorecardRepository as RoomScorecardRepository)
                    .finishScorecardRemotely(Scorecard(parseId = card.objectId, endDate = Date(1_700_000_000_000), mapThisRound = false))
            }
        } finally {
            Locale.setDefault(locale)
        }
        assertTrue("$result", result is ApiSuccess<*>)
        assertEquals(1_700_000_000_000, ParseQuery.getQuery<ParseObject>("Scorecard").get(card.objectId).getDate("endDate")!!.time)
    }

    /** The recap's Personalize round: the title, Save. */
    private fun personalize(title: String) {
        compose.clickWhenShown("Personalize round")
        compose.waitForText("Round title")
        compose.onNode(hasSetTextAction() and hasText("Round title")).performTextReplacement(title)
        compose.clickWhenShown("Save")
    }
}

private val server = System.getenv("PARSE_SERVER_URL") ?: "http://127.0.0.1:1337/parse/"
private val appId = System.getenv("PARSE_APPLICATION_ID") ?: "fenvilin"
private fun masterKey() = File(System.getenv("SERVERS_DATA_DIR") ?: "/tmp/fenvilin-servers", "master.key").readText().trim()

/**
 * Live scoring on at the server, which the sync job that the start enqueues reads; then [username] signs up (the
 * device's player Ann is the account's) and the seed of ScorecardTestSteps is stored.
 */
internal fun AndroidComposeTestRule<*, *>.signedUpWithLiveScoring(username: String): FenviLinApplication {
    seedPlayedCourseWithALayout()
    setLiveScoring(true)
    val app = ApplicationProvider.getApplicationContext<FenviLinApplication>()
    runPendingJobs(app)
    waitUntil(30_000) { ParseConfig.getCurrentConfig().getBoolean("useLiveScoring") }
    val account = ParseAccount().apply { this.username = username; setPassword("secret"); signUp() }
    runBlocking(Dispatchers.IO) {
        ((app.generatedComponent() as AppComponent).playerRepository.get() as PlayerRepository)
            .updatePlayer(Player(id = 1, parseId = "a", parseUserId = account.objectId, name = "Ann", isMain = true))
    }
    return app
}

/** The signed-in account's Scorecards at the server, read with the master key. */
internal fun serverScorecards(): List<JSONObject> {
    val me = JSONObject().put("__type", "Pointer").put("className", "_User").put("objectId", ParseUser.getCurrentUser().objectId)
    val get = URL(server + "classes/Scorecard?where=" + URLEncoder.encode(JSONObject().put("createdBy", me).toString(), "UTF-8")).openConnection() as HttpURLConnection
    get.setRequestProperty("X-Parse-Application-Id", appId)
    get.setRequestProperty("X-Parse-Master-Key", masterKey())
    val results = JSONObject(get.inputStream.bufferedReader().readText()).getJSONArray("results")
    return (0 until results.length()).map { results.getJSONObject(it) }
}

internal fun setLiveScoring(on: Boolean) {
    val put = URL(server + "config").openConnection() as HttpURLConnection
    put.requestMethod = "PUT"
    put.doOutput = true
    put.setRequestProperty("X-Parse-Application-Id", appId)
    put.setRequestProperty("X-Parse-Master-Key", masterKey())
    put.setRequestProperty("Content-Type", "application/json")
    put.outputStream.use { it.write(JSONObject().put("params", JSONObject().put("useLiveScoring", on)).toString().toByteArray()) }
    check(put.responseCode == 200) { "config not stored: ${put.responseCode}" }
}
