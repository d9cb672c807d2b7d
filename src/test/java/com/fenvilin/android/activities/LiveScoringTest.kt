package com.fenvilin.android.activities

import android.os.Looper
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponent
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.account.ParseAccount
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.scorecard.RoomScorecardRepository
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.parse.ParseConfig
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.ParseUser
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Live scoring from the program's start (stubs/servers/start.sh up): with the server's live scoring on, a round that
 * the signed-in player starts from Play is uploaded by the app's live sync, and a score entered on the scoring screen
 * reaches the round's entry at the server.
 */
@RunWith(RobolectricTestRunner::class)
class LiveScoringTest {

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private val run = UUID.randomUUID().toString().take(8)
    private val server = System.getenv("PARSE_SERVER_URL") ?: "http://127.0.0.1:1337/parse/"
    private val appId = System.getenv("PARSE_APPLICATION_ID") ?: "fenvilin"

    @After
    fun liveScoringOffAndLogOut() {
        setLiveScoring(false)
        ParseUser.logOut()
    }

    @Test
    fun aScoreOnALiveRoundReachesItsEntryAtTheServer() {
        seedPlayedCourseWithALayout()
        setLiveScoring(true)
        ParseConfig.get()
        val account = ParseAccount().apply { username = "ann$run"; setPassword("secret"); signUp() }
        val component = ApplicationProvider.getApplicationContext<FenviLinApplication>().generatedComponent() as AppComponent
        // Ann, the device's player, is the signed-in account's.
        runBlocking(Dispatchers.IO) {
            (component.playerRepository.get() as PlayerRepository).updatePlayer(Player(id = 1, parseId = "a", parseUserId = account.objectId, name = "Ann", isMain = true))
        }

        val started = createRoundFromPlay(compose)
        Robolectric.buildActivity(ScorecardActivity::class.java, started).setup()
        compose.waitForText("Hole 1 · Par 3")
        val scorecards = ApplicationProvider.getApplicationContext<FenviLinApplication>().scorecardRepository as RoomScorecardRepository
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
    }

    private fun setLiveScoring(on: Boolean) {
        val masterKey = File(System.getenv("SERVERS_DATA_DIR") ?: "/tmp/fenvilin-servers", "master.key").readText().trim()
        val put = URL(server + "config").openConnection() as HttpURLConnection
        put.requestMethod = "PUT"
        put.doOutput = true
        put.setRequestProperty("X-Parse-Application-Id", appId)
        put.setRequestProperty("X-Parse-Master-Key", masterKey)
        put.setRequestProperty("Content-Type", "application/json")
        put.outputStream.use { it.write(JSONObject().put("params", JSONObject().put("useLiveScoring", on)).toString().toByteArray()) }
        check(put.responseCode == 200) { "config not stored: ${put.responseCode}" }
    }
}
