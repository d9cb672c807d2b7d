/*
 * Checks that the rules screen, opened from a finished round's recap menu, lists the synced
 * rulebook and filters it by search. The test posts a rulebook with two run-tagged rules to the
 * Parse server and runs the pending sync job. It then stores a finished custom round in Room and
 * waits until Room holds this run's rules. Next it navigates to the past-rounds list, opens the
 * round in a Robolectric-built ScorecardActivity and chooses the rules entry from its menu.
 * Finally it reads the text of every row in the RecyclerView, once before a search for "ob" and
 * once after it.
 */
package com.fenvilin.android.screens.rules

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponent
import com.fenvilin.android.activities.ScorecardActivity
import com.fenvilin.android.activities.clickWhenShown
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.activities.nextStartedActivity
import com.fenvilin.android.activities.waitForText
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.room.AppDatabase
import com.fenvilin.android.data.rulebook.RoomRulesRepository
import com.fenvilin.android.data.scorecard.RoomScorecardRepository
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.runPendingJobs
import com.regasoftware.fenvilin.R
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Instant
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import selection.PlayerStatsTrackingSelection

/** The rules, opened from a finished round's recap menu, searched for a rule (the rulebook from the Parse stand-in). */
@RunWith(RobolectricTestRunner::class)
class RulesScreenTest {

    /**
     * As the outer rule, Firebase is started before MainActivity launches.
     */
    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Eight characters of a random UUID tag both rule titles, so rulebooks stored by earlier runs
     * can't satisfy the checks.
     */
    private val run = UUID.randomUUID().toString().take(8)
    private val server = System.getenv("PARSE_SERVER_URL") ?: "http://127.0.0.1:1337/parse/"
    private val appId = System.getenv("PARSE_APPLICATION_ID") ?: "fenvilin"

    @Test
    fun theRecapsMenuOpensTheRulesAndASearchFindsTheRule() {
        val app = ApplicationProvider.getApplicationContext<FenviLinApplication>()
        val component = app.generatedComponent() as AppComponent
        // Both rules must be on the server before runPendingJobs, because the sync job reads the
        // rulebook only when it runs.
        storeRulebook(rule("802.03", "Teeing $run", "Throw from the teeing area."), rule("806.01", "Out-of-bounds $run", "A disc at rest out-of-bounds."))
        // The device's JobScheduler runs the sync job the app enqueued at its start: it stores the stand-in's rulebook.
        runPendingJobs(app)

        val scorecards = app.scorecardRepository as RoomScorecardRepository
        val database = component.appDatabase.get() as AppDatabase
        // The database work runs on Dispatchers.IO and returns the id of the round it created.
        val id = runBlocking(Dispatchers.IO) {
            val players = database.playerDao()
            // insertPlayer returns the new row id as a Long; it is narrowed to Int to load the
            // stored player back.
            val ann = players.getPlayerById(players.insertPlayer(Player(name = "Ann", isMain = true)).toInt())!!
            val start = Date(1_700_000_000_000)
            scorecards.createCustomScorecard(Scorecard(courseName = "Maple Hill", startDate = start, mapThisRound = false), start, 3,
                Scorecard.PlayFormat.SINGLES, null, listOf(PlayerStatsTrackingSelection(ann, ann.scoringModeDefault, false)), Scorecard.SyncType.STANDARD)
            // The latest id is taken as the round just created and marked finished, so the round
            // opens on its recap.
            scorecards.getLatestScorecardId()!!.also { scorecards.setScorecardFinished(it, true) }
        }
        // The rules screen reads the stored rulebook when it opens: the sync has stored this run's first.
        val rules = AppComponent.rulesRepository(component).get() as RoomRulesRepository
        // This polls Room for up to 30 seconds until a rule titled with this run's tag is stored;
        // a null rulebook counts as no rules.
        compose.waitUntil(30_000) { runBlocking(Dispatchers.IO) { rules.getRulebook() }?.rules.orEmpty().any { it.title == "Teeing $run" } }
        // The round opens from the past rounds' list (no control of this version opens the list: its route).
        compose.onNodeWithText("More").performClick()
        // Idling lets the "More" click settle before the navigation is issued.
        compose.waitForIdle()
        // The NavController is driven on the UI thread, and the Scorecards route opens the
        // past-rounds list directly.
        compose.runOnUiThread { compose.activity.navController.navigate(ComposeScreens.Scorecards) }
        compose.clickWhenShown("Maple Hill")
        // Robolectric records the started intent but does not launch its activity, so the test
        // builds the activity from that intent below.
        val started = compose.nextStartedActivity(compose.activity)
        // -1 is returned when the extra is missing, so a missing or wrong id fails this check.
        assertEquals(id, started.getIntExtra("scorecardId", -1))
        val scorecard = Robolectric.buildActivity(ScorecardActivity::class.java, started).setup().get()
        // The menu is built from the round's data: tapped before the recap shows the round, it has nothing to show.
        compose.waitForText("Personalize round")
        // The menu is found by its content description.
        compose.onNode(hasContentDescription("Menu")).performClick()
        compose.clickWhenShown("PDGA rules and regulations")

        // Each poll drains the main looper so the adapter can bind its rows, and the check needs
        // both run-tagged rules on screen.
        compose.waitUntil(30_000) { ShadowLooper.idleMainLooper(); shows(scorecard, "Teeing $run") && shows(scorecard, "Out-of-bounds $run") }
        // "ob" stands for out-of-bounds in the search.
        compose.runOnUiThread { scorecard.findViewById<SearchView>(R.id.search_view)!!.setQuery("ob", false) }
        // The filter has taken effect once the teeing rule is no longer shown.
        compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); !shows(scorecard, "Teeing $run") }
        assertTrue(shows(scorecard, "Out-of-bounds $run"))
        // The adapter's count is checked as well as the visible text, so only one rule is left in
        // the filtered list.
        assertEquals(1, scorecard.findViewById<RecyclerView>(R.id.recycler_view)!!.adapter!!.itemCount)
    }

    /**
     * Matches by substring, so a row whose text contains the title counts.
     */
    private fun shows(activity: ScorecardActivity, text: String) = texts(activity).any { text in it }

    /**
     * Recursively collects the text of every TextView under the RecyclerView. Views that are
     * neither TextView nor ViewGroup add nothing.
     */
    private fun texts(activity: ScorecardActivity): List<String> {
        fun walk(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { walk(view.getChildAt(it)) }
            else -> emptyList()
        }
        // Before the list is inflated the RecyclerView is null, so the result is an empty list and
        // shows returns false instead of throwing.
        return activity.findViewById<RecyclerView>(R.id.recycler_view)?.let { walk(it) }.orEmpty()
    }

    private fun rule(section: String, title: String, content: String) = JSONObject().put("section", section).put("title", title).put("content", content)

    /**
     * POSTs a Rulebook object carrying the given rules, an empty competition array and a
     * lastModified set to now. The date is written in Parse's REST Date form, a "__type" of "Date"
     * with an ISO string.
     */
    private fun storeRulebook(vararg rules: JSONObject) {
        val masterKey = File(System.getenv("SERVERS_DATA_DIR") ?: "/tmp/fenvilin-servers", "master.key").readText().trim()
        val post = URL(server + "classes/Rulebook").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.setRequestProperty("X-Parse-Application-Id", appId)
        post.setRequestProperty("X-Parse-Master-Key", masterKey)
        post.setRequestProperty("Content-Type", "application/json")
        val body = JSONObject().put("lastModified", JSONObject().put("__type", "Date").put("iso", Instant.now().toString()))
            .put("rules", JSONArray(rules.toList())).put("competition", JSONArray())
        post.outputStream.use { it.write(body.toString().toByteArray()) }
        // A 201 Created is required; any other code throws with that code, before the sync job is
        // run.
        check(post.responseCode == 201) { "Rulebook not stored: ${post.responseCode}" }
    }
}
