package com.fenvilin.android.screens.photo

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import com.fenvilin.android.activities.login.IntroActivity
import com.fenvilin.android.activities.nextStartedActivity
import app.di2.AppComponent
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.account.ParseAccount
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.runPendingJobs
import com.fenvilin.android.screens.course.courseAt
import com.fenvilin.android.screens.course.openCourseFromSearch
import com.fenvilin.android.screens.course.storeAtParse
import com.parse.ParseUser
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A course's chosen photos uploaded from its details page to the Parse stand-in, signed in; signed out, the account sheet. */
@RunWith(RobolectricTestRunner::class)
class PhotoUploadTest {

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private val server = System.getenv("PARSE_SERVER_URL") ?: "http://127.0.0.1:1337/parse/"
    private val appId = System.getenv("PARSE_APPLICATION_ID") ?: "fenvilin"
    private val courseId = (System.nanoTime() % 1_000_000_000).toInt()

    @After
    fun logOut() {
        val component = FenviLinApplication.getInstance().componentManager.generatedComponent() as AppComponent
        if (ParseUser.getCurrentUser() != null) runBlocking { (component.accountHandler.get() as AccountHandler).logOut() }
    }

    private fun waitForText(text: String) = compose.waitUntil(30_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aCoursesTwoChosenPhotosAreUploadedAndSubmitted() {
        // The course at the Parse stand-in; the app's sync job, run as the device runs it, brings it in, and the
        // Courses tab's search finds it: its row opens the details. Then the account signs up (after the sync, which
        // logs out an account that has no player on the device).
        storeAtParse("Course", courseAt(courseId, "Course $courseId", "s$courseId"))
        runPendingJobs(compose.activity)
        compose.openCourseFromSearch("$courseId", "Course $courseId")
        val name = "ph" + System.nanoTime().toString(36)
        ParseAccount().apply { username = name; setPassword("secret1"); email = "$name@example.com" }.signUp()
        // The photo row's add-photo tile, then the source dialog's library choice: the system photo picker starts for a result.
        // The row's tiles change when the course's photos arrive: scroll and tap again until the dialog shows.
        for (i in 1..300) {
            runCatching { compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Post photo")); compose.onNodeWithText("Post photo").performClick() }
            compose.waitForIdle()
            if (compose.onAllNodes(hasText("Choose from library")).fetchSemanticsNodes().isNotEmpty()) break
            Thread.sleep(100)
        }
        compose.onNodeWithText("Choose from library").performClick()
        compose.waitForIdle()
        val picker = shadowOf(compose.activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.intent.action)
        // The picker hands back two images, as Android hands an activity's result to its registry.
        val photos = listOf("tee.jpg", "basket.jpg").map { Uri.fromFile(File(compose.activity.cacheDir, it).apply { writeBytes(byteArrayOf(-1, -40, -1, it.length.toByte())) }) }
        val picked = Intent().apply { clipData = ClipData.newRawUri(null, photos[0]).apply { addItem(ClipData.Item(photos[1])) } }
        compose.runOnUiThread { compose.activity.activityResultRegistry.dispatchResult(picker.requestCode, Activity.RESULT_OK, picked) }

        waitForText("All photos uploaded")
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Finish"))
        compose.onNodeWithText("Finish").performClick()
        waitForText("Photo submitted")
        val stored = query("CoursePhotoChange", JSONObject().put("courseId", courseId)).getJSONArray("results")
        assertEquals(2, stored.length())
        (0 until stored.length()).forEach { assertEquals(ParseUser.getCurrentUser()!!.objectId, stored.getJSONObject(it).getJSONObject("createdBy").getString("objectId")) }
    }

    @Test
    fun signedOutPostPhotoShowsTheAccountSheetWhoseCreateAccountOpensTheIntro() {
        storeAtParse("Course", courseAt(courseId, "Course $courseId", "s$courseId"))
        runPendingJobs(compose.activity)
        compose.openCourseFromSearch("$courseId", "Course $courseId")
        // Without an account the add-photo tile asks for one: the account sheet, not the source dialog.
        for (i in 1..300) {
            runCatching { compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Post photo")); compose.onNodeWithText("Post photo").performClick() }
            compose.waitForIdle()
            if (compose.onAllNodes(hasText("Create your account")).fetchSemanticsNodes().isNotEmpty()) break
            Thread.sleep(100)
        }
        // What the details started before (their location permission request) is not the intro.
        while (shadowOf(compose.activity).nextStartedActivity != null) Unit
        // The sheet's buttons may lie below the bottom of Robolectric's small screen: the button's own click action.
        compose.onNode(hasText("Create your account") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        val intro = compose.nextStartedActivity(compose.activity)
        assertEquals(IntroActivity::class.java.name, intro.component!!.className)
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Create your account")).fetchSemanticsNodes().isEmpty() }
        // The intro opens at the create-account form.
        ActivityScenario.launch<IntroActivity>(intro).use { waitForText("Player name") }
    }

    private fun query(className: String, where: JSONObject): JSONObject {
        val masterKey = File(System.getenv("SERVERS_DATA_DIR") ?: "/tmp/fenvilin-servers", "master.key").readText().trim()
        val get = URL(server + "classes/" + className + "?where=" + URLEncoder.encode(where.toString(), "UTF-8")).openConnection() as HttpURLConnection
        get.setRequestProperty("X-Parse-Application-Id", appId)
        get.setRequestProperty("X-Parse-Master-Key", masterKey)
        return JSONObject(get.inputStream.readBytes().toString(Charsets.UTF_8))
    }
}
