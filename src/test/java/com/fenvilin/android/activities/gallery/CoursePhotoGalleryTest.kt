/*
 * Stores a course and two of its photos on a Parse server over its REST API, then lets the app's
 * own sync job bring the course in. The test opens the course from search and taps the second
 * photo in the details row. It checks that the gallery route carries both photo URLs in the order
 * tee, basket, that the pager opens on the tapped photo, and that a right swipe returns it to the
 * first photo.
 */
package com.fenvilin.android.activities.gallery

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import androidx.navigation.toRoute
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.runPendingJobs
import com.fenvilin.android.screens.course.openCourseFromSearch
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoursePhotoGalleryTest {

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Eight random characters go into the course name and the photo paths, so that runs against
     * the same server find only their own data.
     */
    private val run = UUID.randomUUID().toString().take(8)
    /**
     * The remainder keeps the value under one billion, so it fits an Int. For example,
     * 123_456_789_012_345 becomes 789_012_345.
     */
    private val courseId = (System.nanoTime() % 1_000_000_000).toInt()
    /**
     * The environment variable sets the server; without it, the test uses a server on this
     * machine.
     */
    private val server = System.getenv("PARSE_SERVER_URL") ?: "http://127.0.0.1:1337/parse/"

    /** A course and two photos of it stored at the Parse stand-in, the course brought in by the app's sync job, run as the device runs it. */
    @Before
    fun storeCourseAndPhotos() {
        // A JSON body with the Course fields the sync reads, including the run's name and short id
        // that search looks for.
        store("Course", JSONObject()
            .put("courseId", courseId).put("name", "Aspen Ridge $run").put("shortId", run)
            .put("accessType", "everyone").put("availabilityStatus", "available").put("availabilityType", "year-round")
            .put("landType", JSONArray().put("other")).put("targetType", "basket").put("timezone", "UTC").put("playFeeType", "free")
            .put("latitude", 45.0).put("longitude", -93.0).put("holeCount", 18))
        // Tee is stored first with 3 stars and basket with 1; the assertion below expects that
        // order.
        photo("tee.jpg", stars = 3)
        photo("basket.jpg", stars = 1)
        // Needs the activity that the compose rule has already launched; it runs after both stores
        // so that the sync finds the course.
        runPendingJobs(compose.activity)
    }

    @Test
    fun aCoursesPhotoOpensTheGalleryOnTheCoursesStoredPhotos() {
        // The name with the run suffix matches only this run's course.
        compose.openCourseFromSearch(run, "Aspen Ridge $run")

        // The details' photo row: the first photo as the main tile, the second among the tiles after it; a tap on the second.
        val rowPhotos = hasContentDescription("Aspen Ridge $run")
        // Each pass scrolls the details toward Post photo so the photo row is composed;
        // runCatching ignores the pass when nothing scrollable exists yet.
        for (i in 1..300) {
            compose.waitForIdle()
            runCatching { compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Post photo")) }
            // Stops once exactly two nodes carry the course name as their description, which are
            // the two photos.
            if (compose.onAllNodes(rowPhotos).fetchSemanticsNodes().size == 2) break
            Thread.sleep(100)
        }
        // Index 1 is the second photo, basket.jpg.
        compose.onAllNodes(rowPhotos)[1].performClick()
        for (i in 1..300) { compose.waitForIdle(); if (compose.activity.navController.currentDestination?.route?.contains("GenericPhotoGallery") == true) break; Thread.sleep(100) }

        // toRoute decodes the destination's arguments, so the photo list is read from the route
        // and not from the screen.
        val gallery = compose.activity.navController.currentBackStackEntry!!.toRoute<ComposeScreens.GenericPhotoGallery>()
        assertEquals(listOf("https://photos.example/$run/tee.jpg", "https://photos.example/$run/basket.jpg"), gallery.photos)
        // The pager opens on the tapped (second) photo and swipes back to the first.
        val pager = SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange)
        // The pager's horizontal scroll value is 0 on the first page and greater on any later
        // page.
        fun offset() = compose.onNode(pager).fetchSemanticsNode().config[SemanticsProperties.HorizontalScrollAxisRange].value()
        check(offset() > 0f) { "the gallery opens on the second photo" }
        compose.onNode(pager).performTouchInput { swipeRight() }
        // Up to 50 passes of 50 ms wait for the swipe's animation to settle at 0.
        for (i in 1..50) { compose.waitForIdle(); if (offset() == 0f) break; Thread.sleep(50) }
        assertEquals(0f, offset())
    }

    /**
     * The mobile and thumbnail URLs sit under a path with the run id, so the assertion can match
     * them exactly.
     */
    private fun photo(name: String, stars: Int) = store(
        "CoursePhoto", JSONObject().put("courseId", courseId).put("mobileUrl", "https://photos.example/$run/$name").put("thumbnailUrl", "https://photos.example/$run/small-$name")
            .put("starCount", stars).put("starredBy", JSONArray()).put("takenAt", JSONObject().put("__type", "Date").put("iso", "2026-05-01T10:00:00.000Z"))
    )

    private fun store(className: String, body: JSONObject) {
        // The master key is read from a file in SERVERS_DATA_DIR, or in a fixed temporary folder
        // when the variable is unset.
        val masterKey = File(System.getenv("SERVERS_DATA_DIR") ?: "/tmp/fenvilin-servers", "master.key").readText().trim()
        val post = URL(server + "classes/" + className).openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        // doOutput must be set before outputStream is opened, or the body cannot be written.
        post.doOutput = true
        post.setRequestProperty("X-Parse-Application-Id", System.getenv("PARSE_APPLICATION_ID") ?: "fenvilin")
        post.setRequestProperty("X-Parse-Master-Key", masterKey)
        post.setRequestProperty("Content-Type", "application/json")
        post.outputStream.use { it.write(body.toString().toByteArray()) }
        // Reading responseCode sends the request; 201 is the status Parse returns when it creates
        // an object.
        check(post.responseCode == 201) { "$className not stored: ${post.responseCode}" }
    }
}
