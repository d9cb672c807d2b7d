package com.fenvilin.android.screens.scorecard.recap

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.hasText
import app.di2.AppComponent
import com.fenvilin.android.activities.ScorecardActivity
import com.fenvilin.android.activities.clickWhenShown
import com.fenvilin.android.activities.finishRoundFromMenu
import com.fenvilin.android.activities.nextStartedActivity
import com.fenvilin.android.activities.scorecard_setup.ScorecardSetupActivity
import com.fenvilin.android.activities.waitForText
import com.fenvilin.android.screens.course.openCourseFromSearch
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.fenvilin.android.logInThroughMore
import com.fenvilin.android.waitFor
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.screens.community.CommunityStandIn
import com.fenvilin.android.screens.course.courseAt
import com.fenvilin.android.screens.course.storeAtParse
import com.parse.ParseUser
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The recap's after-round prompt: signed in (More -> Log in, the onboarding, the sync job that brings in the catalogue),
 * a round started from a course's details (a course the account has never rated), played and finished: the recap asks for
 * the course's conditions, then for its rating, and the rating given there is saved at the Parse stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class RoundRecapRatingPromptTest {

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private val component get() = ApplicationProvider.getApplicationContext<FenviLinApplication>().generatedComponent() as AppComponent

    // The Parse user is process-wide: later tests start logged out, as a new install does.
    @After
    fun logOut() {
        if (ParseUser.getCurrentUser() != null) runBlocking { (component.accountHandler.get() as AccountHandler).logOut() }
    }

    @Test
    fun aRoundFinishedAtAnUnratedCourseAsksForItsRatingWhichReachesTheServer() {
        val run = UUID.randomUUID().toString().take(8)
        val courseId = (System.nanoTime() % 1_000_000_000).toInt()
        val courseName = "Birch Hollow $run"
        storeAtParse("Course", courseAt(courseId, courseName, run))
        val holes = JSONArray((0..2).map { JSONObject().put("holeId", "b$it").put("name", "${it + 1}").put("par", 3) })
        storeAtParse("CourseLayout", JSONObject().put("layoutId", courseId).put("courseId", courseId).put("name", "Main tees").put("status", "active").put("holes", holes))
        val username = "rae" + System.nanoTime().toString(36)
        val userId = CommunityStandIn.request("POST", CommunityStandIn.PARSE + "users", JSONObject().put("username", username)
            .put("password", "secret1").put("name", "Rae Rater").put("email", "$username@example.com")).getString("objectId")

        // More -> Log in, the onboarding, the sync job that the start enqueued (the catalogue brings the course).
        compose.logInThroughMore(username, "secret1")

        // Courses -> the course -> Start round: its layout, the account's player, Create scorecard.
        compose.openCourseFromSearch(run, courseName)
        // The details asked for the location permission (an activity of the system's, not answered: location stays off).
        shadowOf(compose.activity).clearNextStartedActivities()
        compose.clickWhenShown("Start round")
        val setup = Robolectric.buildActivity(ScorecardSetupActivity::class.java, compose.nextStartedActivity(compose.activity)).setup().get()
        compose.clickWhenShown("Main tees")
        compose.clickWhenShown("Confirm layout")
        compose.clickWhenShown("Rae Rater")
        compose.clickWhenShown("Continue")
        compose.clickWhenShown("Create scorecard")
        Robolectric.buildActivity(ScorecardActivity::class.java, compose.nextStartedActivity(setup)).setup()
        compose.waitForText("Hole 1 · Par 3")
        // Three pluses on the player's row (a par: an ace would bring the achievements sheet instead), then the menu's
        // Finish round, Yes (the other holes have no score): the recap.
        for (score in 1..3) {
            compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Rae Rater"))).onLast().performClick()
            compose.waitFor { compose.onAllNodes(hasText("$score") and hasAnySibling(hasText("Rae Rater"))).fetchSemanticsNodes().isNotEmpty() }
        }
        compose.finishRoundFromMenu("Hole 1 · Par 3")
        compose.clickWhenShown("Yes")

        // Right after the round the recap first asks for the course's conditions (none are known): Good, Save.
        compose.waitForText("Current course conditions")
        compose.clickWhenShown("Good")
        compose.clickWhenShown("Save")
        // Then for the course's rating: Skip the detailed ratings, three stars, Submit.
        compose.waitForText("Detailed rating")
        compose.onNodeWithText("Skip").performClick()
        compose.waitForText("Submit")
        compose.onNodeWithContentDescription("3").performClick()
        compose.onNodeWithText("Submit").performClick()

        var rating: JSONObject? = null
        compose.waitFor { rating = courseRatings(courseId).optJSONObject(0); rating != null }
        assertEquals(3.0, rating!!.getDouble("overallRating"), 0.0)
        assertEquals(userId, rating!!.getJSONObject("submittedBy").getString("objectId"))
    }

    // The same round with an ace on hole 1: the recap's first prompt is the achievements sheet, for the round's one ace
    // in one throw.
    @Test
    fun aRoundWithAnAceOpensTheAceSheetWithItsCounts() {
        val run = UUID.randomUUID().toString().take(8)
        val courseId = (System.nanoTime() % 1_000_000_000).toInt()
        val courseName = "Ace Hollow $run"
        storeAtParse("Course", courseAt(courseId, courseName, run))
        val holes = JSONArray((0..2).map { JSONObject().put("holeId", "a$it").put("name", "${it + 1}").put("par", 3) })
        storeAtParse("CourseLayout", JSONObject().put("layoutId", courseId).put("courseId", courseId).put("name", "Main tees").put("status", "active").put("holes", holes))
        val username = "ace" + System.nanoTime().toString(36)
        CommunityStandIn.request("POST", CommunityStandIn.PARSE + "users", JSONObject().put("username", username)
            .put("password", "secret1").put("name", "Ada Ace").put("email", "$username@example.com"))
        compose.logInThroughMore(username, "secret1")
        compose.openCourseFromSearch(run, courseName)
        shadowOf(compose.activity).clearNextStartedActivities()
        compose.clickWhenShown("Start round")
        val setup = Robolectric.buildActivity(ScorecardSetupActivity::class.java, compose.nextStartedActivity(compose.activity)).setup().get()
        compose.clickWhenShown("Main tees")
        compose.clickWhenShown("Confirm layout")
        compose.clickWhenShown("Ada Ace")
        compose.clickWhenShown("Continue")
        compose.clickWhenShown("Create scorecard")
        Robolectric.buildActivity(ScorecardActivity::class.java, compose.nextStartedActivity(setup)).setup()
        compose.waitForText("Hole 1 · Par 3")
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Ada Ace"))).onLast().performClick()
        compose.waitFor { compose.onAllNodes(hasText("1") and hasAnySibling(hasText("Ada Ace"))).fetchSemanticsNodes().isNotEmpty() }
        compose.finishRoundFromMenu("Hole 1 · Par 3")
        compose.clickWhenShown("Yes")

        compose.waitForText("You aced it in 1 throw!")
        compose.waitForText("Ace!")
    }

    /** The course's ratings at the stand-in, read with its master key. */
    private fun courseRatings(courseId: Int): JSONArray {
        val server = System.getenv("PARSE_SERVER_URL") ?: CommunityStandIn.PARSE
        val where = URLEncoder.encode(JSONObject().put("courseId", courseId).toString(), "UTF-8")
        val get = URL(server + "classes/CourseRating?where=" + where).openConnection() as HttpURLConnection
        get.setRequestProperty("X-Parse-Application-Id", System.getenv("PARSE_APPLICATION_ID") ?: "fenvilin")
        get.setRequestProperty("X-Parse-Master-Key", File(System.getenv("SERVERS_DATA_DIR") ?: "/tmp/fenvilin-servers", "master.key").readText().trim())
        return JSONObject(get.inputStream.bufferedReader().readText()).getJSONArray("results")
    }
}
