package com.fenvilin.android.data.account

import android.Manifest
import android.app.job.IJobCallback
import android.app.job.IJobService
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobWorkItem
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.core.app.JobIntentService
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import app.di2.AppComponent
import com.fenvilin.android.activities.login.IntroActivity
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.SyncHandlerImpl
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.parse.Parse
import com.parse.ParseUser
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RefusedSessionSyncTest {

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private val component get() = FenviLinApplication.getInstance().componentManager.generatedComponent() as AppComponent
    private val server = System.getenv("PARSE_SERVER_URL") ?: "http://127.0.0.1:1337/parse/"
    private val appId = System.getenv("PARSE_APPLICATION_ID") ?: "fenvilin"

    // JobIntentService keeps each service's enqueuer, with the JobScheduler of the test that first enqueued, in a
    // static map: each test gets its own, as each start of the app has its own process.
    @Before
    fun freshWorkEnqueuers() {
        JobIntentService::class.java.getDeclaredField("sClassWorkEnqueuer").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    @After
    fun logOut() {
        if (ParseUser.getCurrentUser() != null) runBlocking { (component.accountHandler.get() as AccountHandler).logOut() }
    }

    private fun waitFor(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < until) {
            compose.waitForIdle()
            if (condition()) return
            Thread.sleep(100)
        }
        throw AssertionError("timed out")
    }

    private fun waitForText(text: String) = waitFor { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun type(label: String, text: String) = compose.onNode(hasSetTextAction() and hasText(label)).performTextInput(text)

    private fun mainPlayer() = runBlocking { (component.playerRepository.get() as PlayerRepository).getMainPlayer() }

    private fun loggedIn() = runBlocking { (component.dataStoreRepository.get() as DataStoreRepository).isLoggedInFlow.first() }

    /** What the stand-in's admin does with the master key: the session is gone, its token refused. */
    private fun deleteSession(token: String) {
        val masterKey = File(System.getenv("SERVERS_DATA_DIR") ?: "/tmp/fenvilin-servers", "master.key").readText().trim()
        fun call(method: String, path: String): JSONObject {
            val connection = URL(server + path).openConnection() as HttpURLConnection
            connection.requestMethod = method
            connection.setRequestProperty("X-Parse-Application-Id", appId)
            connection.setRequestProperty("X-Parse-Master-Key", masterKey)
            check(connection.responseCode == 200) { "$method $path: ${connection.responseCode}" }
            return JSONObject(connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) })
        }
        val where = URLEncoder.encode(JSONObject().put("sessionToken", token).toString(), "UTF-8")
        call("DELETE", "sessions/" + call("GET", "sessions?where=$where").getJSONArray("results").getJSONObject(0).getString("objectId"))
    }

    /**
     * Runs the pending job as JobScheduler does on a device (Robolectric's keeps it and runs nothing): binds the
     * service that the job names, declared with the permission the scheduler asks of it, and starts the job
     * through the binder, with a callback that hands out the enqueued work. JobIntentService then takes the work
     * on its own thread and passes its intent to onHandleWork.
     */
    private fun runPendingJob() {
        val job = compose.activity.getSystemService(JobScheduler::class.java)!!.allPendingJobs.single()
        assertEquals(Manifest.permission.BIND_JOB_SERVICE, compose.activity.packageManager.getServiceInfo(job.service, 0).permission)
        val service = Robolectric.buildService(SyncHandlerImpl::class.java).create().get()
        val work = mutableListOf(JobWorkItem(Intent()))
        val callback = object : IJobCallback.Stub() {
            override fun dequeueWork(jobId: Int) = synchronized(work) { work.removeFirstOrNull() }
            override fun completeWork(jobId: Int, workId: Int) = true
            override fun acknowledgeStartMessage(jobId: Int, ongoing: Boolean) {}
            override fun acknowledgeStopMessage(jobId: Int, reschedule: Boolean) {}
            override fun jobFinished(jobId: Int, reschedule: Boolean) {}
            override fun acknowledgeGetTransferredDownloadBytesMessage(jobId: Int, workId: Int, bytes: Long) {}
            override fun acknowledgeGetTransferredUploadBytesMessage(jobId: Int, workId: Int, bytes: Long) {}
            override fun updateEstimatedNetworkBytes(jobId: Int, item: JobWorkItem?, download: Long, upload: Long) {}
            override fun updateTransferredNetworkBytes(jobId: Int, item: JobWorkItem?, download: Long, upload: Long) {}
            override fun setNotification(jobId: Int, id: Int, notification: android.app.Notification?, policy: Int) {}
        }
        val params = JobParameters(callback, null, job.id, job.extras, job.transientExtras, null, 0, false, false, false, null, null, null)
        IJobService.Stub.asInterface(service.onBind(Intent().setComponent(job.service))).startJob(params)
        shadowOf(Looper.getMainLooper()).idle()
    }

    // An account made at the server logs in through More, then the server ends its session: the next sync
    // (the job log-out enqueued) logs the account out and clears the stored flag, so the launch check, which
    // opens the intro for a logged-in account whose setup is unfinished, opens none.
    @Test
    fun aSessionTheServerRefusesIsLoggedOutByTheSync() {
        Parse.initialize(appId, server)
        val name = "sid" + System.nanoTime().toString(36)
        ParseAccount().apply { this.name = "Sid Example"; username = name; setPassword("secret1"); email = "$name@example.com" }.signUp()
        runBlocking { (component.accountHandler.get() as AccountHandler).logOut() }
        compose.onNodeWithText("More").performClick()
        waitForText("Log in")
        compose.onNodeWithText("Log in").performClick()
        compose.waitForIdle()
        val logIn = ActivityScenario.launch<IntroActivity>(shadowOf(compose.activity).nextStartedActivity)
        waitForText("Login help")
        type("Email", name)
        type("Password", "secret1")
        compose.onNode(hasText("Log in") and hasClickAction() and hasAnySibling(hasText("Login help"))).performClick()
        var finishing = false
        waitFor { logIn.onActivity { finishing = it.isFinishing }; finishing }
        logIn.close()
        val token = ParseUser.getCurrentUser()!!.sessionToken
        assertTrue(loggedIn())
        assertEquals(ParseUser.getCurrentUser()!!.objectId, mainPlayer()!!.parseUserId)
        // Logged in with the setup unfinished, the check opens the intro; it is stopped while the job runs.
        waitFor { shadowOf(compose.activity).nextStartedActivity?.component?.className == IntroActivity::class.java.name }
        compose.activityRule.scenario.moveToState(Lifecycle.State.CREATED)

        deleteSession(token)
        runPendingJob()
        waitFor { ParseUser.getCurrentUser() == null && !loggedIn() }
        // The session alone ends: the device keeps its player (a log-out would clear it).
        assertNotNull(mainPlayer())

        while (shadowOf(compose.activity).nextStartedActivity != null) continue
        compose.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        val until = System.currentTimeMillis() + 6_000
        while (System.currentTimeMillis() < until) {
            compose.waitForIdle()
            Thread.sleep(100)
        }
        assertNull(shadowOf(compose.activity).nextStartedActivity)
    }
}
