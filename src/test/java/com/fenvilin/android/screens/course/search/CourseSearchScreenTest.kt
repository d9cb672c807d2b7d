/*
 * Robolectric UI tests for course search on the Courses tab of MainActivity, against a Parse
 * server reached over plain HTTP. Before each test, storeCourses posts three courses whose names
 * and short ids carry a random per-run suffix, then runs the app's pending jobs so the courses
 * reach the device. Each test types into the search field, may open Filters, and relies on
 * awaitShown to poll until the expected names are shown and the others are gone, because results
 * arrive asynchronously.
 */
package com.fenvilin.android.screens.course.search

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextReplacement
import app.di2.AppComponent
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.course.list.CourseListRepository
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.runPendingJobs
import com.fenvilin.android.screens.course.searchCoursesUntilListed
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A fixed 400×900 dp screen keeps the layout the same on every machine, so the scrolls the steps
 * depend on stay the same.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class CourseSearchScreenTest {

    /**
     * Order 0 starts Firebase before the order-1 compose rule launches MainActivity.
     */
    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * The first 8 characters of a random UUID. Names and short ids carry this suffix, so searching
     * for it matches only this run's three courses, not ones left on the server by earlier runs.
     */
    private val run = UUID.randomUUID().toString().take(8)

    /** Three courses stored at the Parse stand-in (with its master key), then the app's own sync job, run as the device runs it. */
    @Before
    fun storeCourses() {
        // The server URL and application id come from the environment when set. The master key is
        // read from a file, and readText throws if that file is missing, which fails setup before
        // any UI step.
        val server = System.getenv("PARSE_SERVER_URL") ?: "http://127.0.0.1:1337/parse/"
        val masterKey = File(System.getenv("SERVERS_DATA_DIR") ?: "/tmp/fenvilin-servers", "master.key").readText().trim()
        // Two courses are paid and one is free, so "Pay to play" should keep Pine Hill and Maple
        // Park. courseId is nanoTime mod 1e9 plus the index, which keeps the ids distinct within a
        // run and inside Int range. The latitudes are 45.00, 45.01 and 45.02.
        listOf("Pine Hill" to "paid", "Oak Ridge" to "free", "Maple Park" to "paid").forEachIndexed { i, (name, fee) ->
            val course = JSONObject()
                .put("courseId", (System.nanoTime() % 1_000_000_000).toInt() + i).put("name", "$name $run").put("shortId", "$run$i")
                .put("accessType", "everyone").put("availabilityStatus", "available").put("availabilityType", "year-round")
                .put("landType", JSONArray().put("other")).put("targetType", "basket").put("timezone", "UTC").put("playFeeType", fee)
                .put("latitude", 45.0 + i / 100.0).put("longitude", -93.0).put("holeCount", 18)
            // A POST to the REST class endpoint creates one Course object per loop turn.
            val post = URL(server + "classes/Course").openConnection() as HttpURLConnection
            post.requestMethod = "POST"
            post.doOutput = true
            post.setRequestProperty("X-Parse-Application-Id", System.getenv("PARSE_APPLICATION_ID") ?: "fenvilin")
            post.setRequestProperty("X-Parse-Master-Key", masterKey)
            post.setRequestProperty("Content-Type", "application/json")
            post.outputStream.use { it.write(course.toString().toByteArray()) }
            // 201 (Created) is the only accepted answer; any other code throws
            // IllegalStateException with the code in its message.
            check(post.responseCode == 201) { "Course not stored: ${post.responseCode}" }
        }
        // Runs the app's queued background jobs with the launched activity, so the new courses can
        // be found by the search.
        runPendingJobs(compose.activity)
    }

    @Test
    fun theCoursesTabFindsACourseByNameNarrowsByCostAndShowsTheEmptyState() {
        val (pine, oak, maple) = listOf("Pine Hill $run", "Oak Ridge $run", "Maple Park $run")
        compose.onNodeWithText("Courses").performClick()
        compose.searchCoursesUntilListed(run, pine, oak, maple)

        // Lower case on purpose: the course is still found, and the other two are checked absent,
        // so the search ignores case.
        compose.onNode(hasSetTextAction()).performTextReplacement("pine hill $run")
        awaitShown(pine, absent = listOf(oak, maple))

        // Searching for the suffix alone lists all three. Waiting for one of them ensures results
        // are in before Filters opens.
        compose.onNode(hasSetTextAction()).performTextReplacement(run)
        awaitShown(oak)
        compose.onNodeWithText("Filters").performClick()
        awaitShown("Pay to play")
        compose.onNodeWithText("Pay to play").performClick()
        // Picks the scrollable node that holds the filter options, not the course list behind it,
        // to bring "Show results" into view. filterToOne fails unless exactly one scrollable
        // matches.
        compose.onAllNodes(hasScrollToNodeAction()).filterToOne(hasAnyDescendant(hasText("Pay to play"))).performScrollToNode(hasText("Show results"))
        compose.onNodeWithText("Show results").performClick()
        awaitShown(pine, maple, absent = listOf(oak))

        // A course's whole name finds it whatever the filters; part of it is filtered: no paid course
        // matches, so the list shows its empty state, whose button clears the filters.
        compose.onNode(hasSetTextAction()).performTextReplacement("oak ridge $run")
        awaitShown(oak, absent = listOf(pine, maple))
        compose.onNode(hasSetTextAction()).performTextReplacement("oak ridge ${run.dropLast(1)}")
        awaitShown("No courses found", absent = listOf(oak, pine, maple))
        // onAllNodesWithText(...)[0] takes the first of possibly several "Clear filters" nodes;
        // onNodeWithText would fail if there were more than one.
        compose.onAllNodesWithText("Clear filters")[0].performClick()
        awaitShown(oak)
    }

    @Test
    fun coursesWishlistedFromTheirDetailsAreWhatTheWishlistFilterShows() {
        val (pine, oak, maple) = listOf("Pine Hill $run", "Oak Ridge $run", "Maple Park $run")
        // The Hilt-generated AppComponent, through which the test reaches the app's repositories
        // directly.
        val component = FenviLinApplication.getInstance().componentManager.generatedComponent() as AppComponent
        // The played and wishlist filters are the device's main player's.
        runBlocking { (component.playerRepository.get() as PlayerRepository).updatePlayer(Player(name = "Wren $run", isMain = true)) }
        compose.onNodeWithText("Courses").performClick()
        compose.searchCoursesUntilListed(run, pine, oak, maple)

        // Two courses' details: their Wishlist button, then back to the search.
        for ((stored, name) in listOf(pine, maple).withIndex()) {
            // The list may be relaid (the search, the wishlist) between its check and the click: retry the click.
            for (i in 1..50) { if (runCatching { compose.onAllNodesWithText(name)[0].performClick() }.isSuccess) break; Thread.sleep(100) }
            awaitShown("Info")
            compose.onNodeWithText("Wishlist").performClick()
            // stored is 0 for Pine Hill and 1 for Maple Park, so this waits until the wishlist
            // holds 1 course, then 2. After 300 × 100 ms the loop simply ends, and the later
            // checks decide.
            for (i in 1..300) { if (runBlocking { (component.courseListRepository.get() as CourseListRepository).getAll() }.size > stored) break; Thread.sleep(100) }
            // Back is dispatched on the UI thread. Waiting for Oak Ridge below confirms the search
            // list is showing again before the next click.
            compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
            awaitShown(oak)
        }
        compose.onNodeWithText("Filters").performClick()
        awaitShown("Pay to play")
        // The Wishlist filter should keep exactly the two courses wishlisted above.
        compose.onNodeWithText("Wishlist").performClick()
        compose.onAllNodes(hasScrollToNodeAction()).filterToOne(hasAnyDescendant(hasText("Pay to play"))).performScrollToNode(hasText("Show results"))
        compose.onNodeWithText("Show results").performClick()
        awaitShown(pine, maple, absent = listOf(oak))
    }

    /** The view model searches on Dispatchers.IO: wait in real time, letting the main looper deliver postValue. */
    private fun awaitShown(vararg texts: String, absent: List<String> = emptyList()) {
        fun done() = texts.all { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() } &&
            absent.all { compose.onAllNodesWithText(it).fetchSemanticsNodes().isEmpty() }
        for (i in 1..300) { compose.waitForIdle(); if (done()) break; Thread.sleep(100) }
        texts.forEach { compose.onAllNodesWithText(it)[0].assertExists() }
        absent.forEach { check(compose.onAllNodesWithText(it).fetchSemanticsNodes().isEmpty()) { "$it still shown" } }
    }
}
