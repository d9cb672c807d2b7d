package com.fenvilin.android.activities

import android.app.NotificationManager
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.work.FinishScorecardWorker
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The scoring notification: a round started from Play (Finalize's Create scorecard) has WorkManager remind the player
 * to finish it; once due, the worker that the app's worker factory builds posts the reminder.
 */
@RunWith(RobolectricTestRunner::class)
class ScoringNotificationTest {

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun aRoundStartedFromPlayIsRemindedToBeFinishedWhenDue() {
        seedPlayedCourseWithALayout()
        createRoundFromPlay(compose)

        val app = ApplicationProvider.getApplicationContext<FenviLinApplication>()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Three hours on (the layout has no average play time); nothing is posted before.
        val workManager = WorkManagerImpl.getInstance(app)
        val work = workManager.getWorkInfosByTag(FinishScorecardWorker::class.java.name).get().single()
        assertEquals(Duration.ofHours(3).toMillis(), work.initialDelayMillis)
        assertTrue(notifications.allNotifications.isEmpty())

        // Due (WorkManager's clock is the machine's, which the test can't move): the work runs as WorkManager runs it.
        val spec = runBlocking(Dispatchers.IO) { workManager.workDatabase.workSpecDao().getWorkSpec(work.id.toString()) }!!
        val config = workManager.configuration
        val parameters = WorkerParameters(work.id, spec.input, work.tags, WorkerParameters.RuntimeExtras(), 0, 0,
            config.executor, config.workerCoroutineContext, workManager.workTaskExecutor, config.workerFactory,
            WorkProgressUpdater(workManager.workDatabase, workManager.workTaskExecutor),
            WorkForegroundUpdater(workManager.workDatabase, workManager.processor, workManager.workTaskExecutor))
        val worker = config.workerFactory.createWorkerWithDefaultFallback(app, spec.workerClassName, parameters)
        runBlocking(Dispatchers.IO) { (worker as CoroutineWorker).doWork() }

        val posted = shadowOf(notifications.allNotifications.single())
        assertEquals("Finish scorecard" to "Finish this scorecard?", posted.contentTitle to posted.contentText)
    }
}
