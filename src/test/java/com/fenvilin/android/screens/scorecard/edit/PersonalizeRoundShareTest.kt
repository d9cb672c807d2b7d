package com.fenvilin.android.screens.scorecard.edit

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.core.net.toUri
import androidx.exifinterface.media.ExifInterface
import androidx.test.core.app.ApplicationProvider
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import androidx.work.workDataOf
import app.di2.AppComponent
import com.fenvilin.android.activities.ScorecardActivity
import com.fenvilin.android.activities.clickWhenShown
import com.fenvilin.android.activities.finishRoundFromMenu
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.activities.nextStartedActivity
import com.fenvilin.android.activities.scorecard_setup.ScorecardSetupActivity
import com.fenvilin.android.activities.serverScorecards
import com.fenvilin.android.activities.setLiveScoring
import com.fenvilin.android.activities.waitForText
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.photo.RoundPhoto
import com.fenvilin.android.data.scorecard.Condition
import com.fenvilin.android.data.scorecard.RoomScorecardRepository
import com.fenvilin.android.data.scorecard.personalization.FunFactor
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.logInThroughMore
import com.fenvilin.android.runPendingJobs
import com.fenvilin.android.screens.community.CommunityStandIn
import com.fenvilin.android.screens.course.courseAt
import com.fenvilin.android.screens.course.openCourseFromSearch
import com.fenvilin.android.screens.course.storeAtParse
import com.fenvilin.android.waitFor
import com.fenvilin.android.work.ProcessRoundPhotosWorker
import com.parse.ParseConfig
import com.parse.ParseUser
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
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
import org.robolectric.annotation.GraphicsMode

/**
 * Personalize round from the program's start (stubs/servers/start.sh up), with the server's live scoring on: an account
 * logged in through More plays a round at a course of the catalogue, finishes it and, in Personalize round, picks a
 * fun factor, a condition and a share with followers. Saved, the round is posted at the stand-in, listed in Home's
 * feed under its title, and keeps its fun factor and condition on the device and at the server.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalizeRoundShareTest {

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private val run = UUID.randomUUID().toString().take(8)

    @After
    fun liveScoringOffAndLogOut() {
        setLiveScoring(false)
        val component = ApplicationProvider.getApplicationContext<FenviLinApplication>().generatedComponent() as AppComponent
        if (ParseUser.getCurrentUser() != null) runBlocking { (component.accountHandler.get() as AccountHandler).logOut() }
    }

    @Test
    fun aRoundSharedFromPersonalizeRoundIsInHomesFeedWithItsFunFactorAndCondition() {
        val username = "cleo$run"
        CommunityStandIn.request("POST", CommunityStandIn.PARSE + "users", JSONObject().put("username", username)
            .put("password", "secret1").put("name", "Cleo Putt").put("email", "$username@example.com"))
        val courseId = (System.nanoTime() % 1_000_000_000).toInt()
        storeAtParse("Course", courseAt(courseId, "Tourmaline Woods $run", run))
        val holes = JSONArray((0..2).map { JSONObject().put("holeId", "t$it").put("name", "${it + 1}").put("par", 3) })
        storeAtParse("CourseLayout", JSONObject().put("layoutId", courseId).put("courseId", courseId).put("name", "Main tees").put("status", "active").put("holes", holes))
        setLiveScoring(true)
        // The start's sync job fetches the server's config (an account made later plays live) and the course.
        runPendingJobs(compose.activity)
        compose.waitFor { ParseConfig.getCurrentConfig().getBoolean("useLiveScoring") }
        // More -> Log in, the onboarding and the sync job again.
        compose.logInThroughMore(username, "secret1")

        // Courses -> the course -> Start round: its layout, the account's player, Create scorecard.
        compose.openCourseFromSearch(run, "Tourmaline Woods $run")
        shadowOf(compose.activity).clearNextStartedActivities()
        compose.clickWhenShown("Start round")
        val setup = Robolectric.buildActivity(ScorecardSetupActivity::class.java, compose.nextStartedActivity(compose.activity)).setup().get()
        listOf("Main tees", "Confirm layout", "Cleo Putt", "Continue", "Create scorecard").forEach { compose.clickWhenShown(it) }
        Robolectric.buildActivity(ScorecardActivity::class.java, compose.nextStartedActivity(setup)).setup()
        compose.waitForText("Hole 1 · Par 3")
        val scorecards = ApplicationProvider.getApplicationContext<FenviLinApplication>().scorecardRepository as RoomScorecardRepository
        val id = runBlocking(Dispatchers.IO) { scorecards.getLatestScorecardId()!! }
        // A plus on the player's row, then the menu's Finish round, Yes (the other holes have no score): the recap.
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Cleo Putt"))).onLast().performClick()
        compose.finishRoundFromMenu("Hole 1 · Par 3")
        compose.clickWhenShown("Yes")

        // Personalize round: a title, a fun factor, a condition, a share with followers; Save.
        compose.clickWhenShown("Personalize round")
        val title = "Tourmaline morning $run"
        compose.waitForText("Round title")
        compose.onNode(hasSetTextAction() and hasText("Round title")).performTextReplacement(title)
        scrollToAndClick(FunFactor.HAPPY.label)
        scrollToAndClick("Windy")
        scrollToAndClick("Share with followers")
        compose.clickWhenShown("Save and share")

        // The app sends the personalization: the round at the server has its fun factor and condition.
        compose.waitFor { serverScorecards().single().optString("funFactor") == "happy" }
        assertEquals(listOf("windy"), serverScorecards().single().getJSONArray("conditions").let { c -> List(c.length()) { c.getString(it) } })
        val round = runBlocking(Dispatchers.IO) { scorecards.getScorecardById(id) }!!
        assertEquals(FunFactor.HAPPY to listOf(Condition.WINDY), round.funFactor to round.conditions)
        // Home's feed (MainActivity's, below the round's activity) lists the round under its title.
        compose.clickWhenShown("Home")
        val onMain = hasAnyAncestor(hasAnyDescendant(hasText("Start a round")))
        compose.waitFor {
            runCatching { compose.onAllNodes(hasScrollToNodeAction() and onMain).onFirst().performScrollToNode(hasText(title)) }.isSuccess
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aRoundPhotoTaggedTransposeIsStoredUpright() {
        // 40x20, red in its top-left quarter, EXIF orientation 5: upright it is 20x40, red still at the top left.
        val photo = File(compose.activity.cacheDir, "transposed.jpg")
        photo.outputStream().use { out ->
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE); for (x in 0 until 20) for (y in 0 until 10) setPixel(x, y, Color.RED) }
                .compress(Bitmap.CompressFormat.JPEG, 100, out)
        }
        ExifInterface(photo).apply { setAttribute(ExifInterface.TAG_ORIENTATION, "${ExifInterface.ORIENTATION_TRANSPOSE}"); saveAttributes() }
        val stored = BitmapFactory.decodeFile(addRoundPhotos(photo.toUri()).single().path)
        assertEquals(20 to 40, stored.width to stored.height)
        assertTrue(Color.green(stored.getPixel(4, 4)) < 64)
    }

    @Test
    fun aRoundPhotoThatCannotBeOpenedLeavesNoPhoto() {
        // The picked file is gone when the worker opens it: its placeholder is deleted.
        val photos = addRoundPhotos(File(compose.activity.cacheDir, "gone.jpg").toUri())
        assertEquals(listOf(RoundPhoto.SyncStatus.DELETED), photos.map { it.syncStatus })
    }

    /** A new scorecard id's photos once the worker that Personalize round's addPhotos enqueues ran on [photos] (a throw fails the work). */
    private fun addRoundPhotos(vararg photos: Uri): List<RoundPhoto> {
        val app = ApplicationProvider.getApplicationContext<FenviLinApplication>()
        val scorecardId = (System.nanoTime() % 1_000_000).toInt()
        val input = workDataOf("photos_key" to photos.map { it.toString() }.toTypedArray(), "scorecard_id_key" to scorecardId)
        val workManager = WorkManagerImpl.getInstance(app)
        val config = workManager.configuration
        val parameters = WorkerParameters(UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            config.executor, config.workerCoroutineContext, workManager.workTaskExecutor, config.workerFactory,
            WorkProgressUpdater(workManager.workDatabase, workManager.workTaskExecutor),
            WorkForegroundUpdater(workManager.workDatabase, workManager.processor, workManager.workTaskExecutor))
        val worker = config.workerFactory.createWorkerWithDefaultFallback(app, ProcessRoundPhotosWorker::class.java.name, parameters)
        return runBlocking(Dispatchers.IO) { runCatching { (worker as CoroutineWorker).doWork() }; app.scorecardRepository.getScorecardPhotos(scorecardId) }
    }

    /** The personalization's list, scrolled to [text], which is then clicked. */
    private fun scrollToAndClick(text: String) {
        compose.onAllNodes(hasScrollToNodeAction()).onLast().performScrollToNode(hasText(text))
        compose.onAllNodes(hasText(text)).onLast().performClick()
        compose.waitForIdle()
    }
}
