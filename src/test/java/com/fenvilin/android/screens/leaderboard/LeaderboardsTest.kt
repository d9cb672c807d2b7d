package com.fenvilin.android.screens.leaderboard

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import com.fenvilin.android.activities.login.IntroActivity
import org.robolectric.Shadows.shadowOf
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponent
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.room.AppDatabase
import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.layout.CourseLayout
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.community.CommunityStandIn
import com.fenvilin.android.screens.community.CommunityStandIn.PARSE
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant
import java.util.Date
import kotlin.random.Random

/**
 * The leaderboards from the More tab: the leaderboard picker (opened as the first commit's navigation
 * handler does for the More tab's leaderboards event) leads to a played layout's top scores and to the
 * longest throws, both served by the Parse stand-in (stubs/servers).
 */
@RunWith(RobolectricTestRunner::class)
class LeaderboardsTest {

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private val database get() = (ApplicationProvider.getApplicationContext<FenviLinApplication>().generatedComponent() as AppComponent).appDatabase.get() as AppDatabase

    private fun pointer(className: String, id: String) = JSONObject().put("__type", "Pointer").put("className", className).put("objectId", id)
    private fun now() = JSONObject().put("__type", "Date").put("iso", Instant.now().toString())

    /** A finished round of [account] on [layoutId] at the stand-in, its entry totalling [score]. */
    private fun storeRound(account: CommunityStandIn.Account, layoutId: Int, score: Int) {
        val card = CommunityStandIn.request("POST", PARSE + "classes/Scorecard", JSONObject().put("layoutId", layoutId)
            .put("users", JSONArray().put(account.id)).put("createdBy", pointer("_User", account.id)).put("startDate", now()).put("endDate", now()), token = account.token)
        CommunityStandIn.request("POST", PARSE + "classes/ScorecardEntry", JSONObject().put("scorecard", pointer("Scorecard", card.getString("objectId")))
            .put("users", JSONArray().put(pointer("_User", account.id))).put("totalScore", score), token = account.token)
    }

    /** A throw of [account] measured today at the stand-in. */
    private fun storeThrow(account: CommunityStandIn.Account, feet: Int) {
        CommunityStandIn.request("POST", PARSE + "classes/RalteRen", JSONObject().put("createdBy", pointer("_User", account.id))
            .put("username", account.username).put("distance", feet).put("throwDate", now()), token = account.token)
    }

    /** A round the device played on [layoutId] of "Pine Ridge", so the picker lists that layout. */
    private fun playedLocally(layoutId: Int) = runBlocking(Dispatchers.IO) {
        database.courseDao().insertCourses(course(layoutId))
        database.courseLayoutDao().upsertLayout(CourseLayout(layoutId, null, "Long tees", layoutId, null, false, true, null, 0, true, null, null,
            null, null, CourseLayout.Status.ACTIVE, null, null, null, null, null, null, null, null, null, null, null))
        database.scorecardDao().insert(Scorecard(courseName = "Pine Ridge", courseId = layoutId, courseLayoutId = layoutId, startDate = Date(), mapThisRound = false))
    }

    private fun course(id: Int) = Course(
        id, "p$id", "s$id", "Pine Ridge", "pine ridge", "Town", "town", null,
        true, null, false, null, null, null, null, null, null, null,
        4.5, 4.2, 10, null, null, null,
        Course.AccessType.EVERYONE, null, null, false, Course.AvailabilityStatus.AVAILABLE, Course.AvailabilityType.YEAR_ROUND, null,
        false, Course.PropertyType.DEDICATED, listOf(Course.LandType.OTHER), Course.CourseTargetType.BASKET,
        null, Course.PlayFeeType.FREE, null, 1990, null,
        45.0, 10.0, 18, Date(1_700_000_000_000), null, true, null, false, 3,
        null, null, null, null, null, null, "UTC",
        emptyList(), true, null, null,
        Course.Accessibility.LIMITED, null, null,
        null, null, "US", 90, null, null, null,
    )

    /** Lets the main looper run (LiveData posts, navigation, requests to the stand-in) until done, 30 s at most. */
    private fun waitFor(done: () -> Boolean) {
        for (i in 1..600) { compose.waitForIdle(); if (done()) return; Thread.sleep(50) }
        throw AssertionError("not reached in 30 s")
    }

    private fun shown(text: String, substring: Boolean = false) = compose.onAllNodesWithText(text, substring, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    /** The position the board gives [name]'s row: the text drawn just before the name, once the list shows that row. */
    private fun rank(name: String): Int {
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(name))
        val texts = compose.onNodeWithText(name, useUnmergedTree = true).fetchSemanticsNode().parent!!.children
            .map { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }
        return texts[texts.indexOf(name) - 1]!!.toInt()
    }

    /** The leaderboard picker, opened from the More tab with the More page as its source (no row of this version's More list opens it: its route). */
    private fun openPicker() {
        compose.onNodeWithText("More").performClick()
        waitFor { compose.activity.navController.currentDestination?.hasRoute(ComposeScreens.More::class) == true }
        compose.runOnUiThread { compose.activity.navController.navigate(ComposeScreens.Leaderboard.Select(analyticsSource = com.fenvilin.android.analytics.mixpanel.MixpanelEventSource.MORE_PAGE)) }
        waitFor { shown("Longest throws") }
    }

    @Test
    fun aPlayedLayoutsLeaderboardListsTheStoredRoundsBestFirstAndCardmatesAsksForAnAccount() {
        val layoutId = Random.nextInt(100_000, 900_000)
        val ann = CommunityStandIn.signUp("Ann Lee")
        val bob = CommunityStandIn.signUp("Bob Ray")
        storeRound(ann, layoutId, 55)
        storeRound(bob, layoutId, 52)
        playedLocally(layoutId)

        openPicker()
        waitFor { shown("Pine Ridge") }
        compose.onNodeWithText("Pine Ridge").performClick()
        waitFor { shown("Ann Lee") && shown("Bob Ray") }
        // The lowest total first: Bob's 52, then Ann's 55.
        assertEquals(listOf(1, 2), listOf(rank("Bob Ray"), rank("Ann Lee")))
        assertTrue(shown("52") && shown("55"))

        // Cardmates needs a Pro account: the account sheet opens and the board keeps its list.
        compose.onNodeWithText("Cardmates").performClick()
        waitFor { shown("Create your account") }
        assertTrue(shown("Bob Ray") && shown("Ann Lee"))
    }

    @Test
    fun theLongestThrowsBoardListsTheStoredThrowsLongestFirstAndCardmatesAsksForAnAccount() {
        val ann = CommunityStandIn.signUp("Ann Lee")
        val bob = CommunityStandIn.signUp("Bob Ray")
        storeThrow(ann, 250)
        storeThrow(bob, 310)

        openPicker()
        compose.onNodeWithText("Longest throws").performClick()
        waitFor { shown(" ft", substring = true) }
        // The longest first: Bob's 310 ft above Ann's 250 ft, among the other throws stored today.
        assertTrue(rank(bob.username) < rank(ann.username))

        // Cardmates needs a Pro account: the account sheet, whose "Log in" opens the intro.
        compose.onNodeWithText("Cardmates").performClick()
        waitFor { shown("Create your account") }
        compose.onNodeWithText("Log in").performSemanticsAction(SemanticsActions.OnClick)
        waitFor { shadowOf(compose.activity).nextStartedActivity?.component?.className == IntroActivity::class.java.name }
    }
}
