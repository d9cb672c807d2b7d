/*
 * Runs a background sync job: handleSync enqueues this class as work under a fixed job id, and
 * onHandleWork updates the Parse installation, starts a remote config fetch, then blocks on the IO
 * dispatcher while it runs one-time reset steps and then the account sync. Each reset step reads a
 * flag from the data store, returns if the flag is set, and otherwise rewinds a stored sync date
 * or clears other state before setting the flag. All steps run one after another in the listed
 * order, so a later step that writes the same sync date overrides an earlier one.
 */
package com.fenvilin.android.data

import app.time.DateValue
import app.date.DateFormatter.toEpochMillis

import android.content.Intent
import android.os.Build

import androidx.core.app.JobIntentService

import app.context.getApplicationInstance
import app.analytics.AnalyticsTracker
import com.fenvilin.android.surveys.TalsanoHandler

import com.parse.ParseConfig
import com.parse.ParseInstallation
import com.parse.ParseObject
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.account.AccountSyncHandler
import com.fenvilin.android.data.account.ParseAccount
import com.fenvilin.android.data.course.CourseRepository
import com.fenvilin.android.data.course.badge.CourseBadgeRepository
import com.fenvilin.android.data.course.conditions.CourseConditionsRepository
import com.fenvilin.android.data.course.layout.CourseLayoutRepository
import com.fenvilin.android.data.course.list.CourseListRepository
import com.fenvilin.android.data.course.rating.CourseRatingRepository
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.disc.DiscRepository
import com.fenvilin.android.data.disc.manufactuer.DiscManufacturerRepository
import com.fenvilin.android.data.disc.throwss.RalteRenRepository
import com.fenvilin.android.data.label.RoundLabelRepository
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.rulebook.RulesRepository
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.data.scorecard.sync.ScorecardLiveSyncHandler
import com.fenvilin.android.data.store.StoreRepository
import com.fenvilin.android.surveys.TalsanoHandlerImpl
import com.fenvilin.android.utils.ext.getAppVersionLabel

import account.AccountHandlerAdapter

import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.hilt.android.AndroidEntryPoint

import io.sentry.protocol.User
import io.sentry.Sentry

import java.time.Instant
import java.time.LocalDate
import java.time.Month
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import braze.BrazeManager

import timber.log.Timber

/**
 * A Hilt entry point whose fields are injected before work is handled. Every reset step depends on
 * dataStoreRepository for its flags and dates.
 */
@AndroidEntryPoint
class SyncHandlerImpl : Hilt_SyncHandlerImpl(), SyncHandler {


    /**
     * Typed as AnalyticsTracker but cast to MixpanelAnalytics in syncEverything, so the bound
     * instance must be that class or the cast throws.
     */
    @Inject
    lateinit var mixpanelAnalytics: AnalyticsTracker

    /**
     * Used only to reach its accountHandler, which supplies the current account for the Sentry
     * user.
     */
    @Inject
    lateinit var sentryManager: AccountHandlerAdapter

    @Inject
    lateinit var brazeManager: BrazeManager

    /**
     * Cast to TalsanoHandlerImpl in updateTalsanoAttributes, so the binding must be that
     * implementation.
     */
    @Inject
    lateinit var talsanoHandler: TalsanoHandler
    @Inject
    lateinit var roundLabelRepository: RoundLabelRepository
    @Inject
    lateinit var courseRepository: CourseRepository
    @Inject
    lateinit var courseListRepository: CourseListRepository
    @Inject
    lateinit var discManufacturerRepository: DiscManufacturerRepository
    @Inject
    lateinit var ralteRenRepository: RalteRenRepository
    @Inject
    lateinit var courseLayoutRepository: CourseLayoutRepository
    @Inject
    lateinit var courseBadgeRepository: CourseBadgeRepository
    @Inject
    lateinit var courseConditionsRepository: CourseConditionsRepository
    @Inject
    lateinit var courseRatingRepository: CourseRatingRepository
    @Inject
    lateinit var scorecardsRepository: ScorecardRepository
    @Inject
    lateinit var storeRepository: StoreRepository
    @Inject
    lateinit var playerRepository: PlayerRepository
    @Inject
    lateinit var discRepository: DiscRepository
    @Inject
    lateinit var accountSyncHandler: AccountSyncHandler
    @Inject
    lateinit var scorecardLiveSyncHandler: ScorecardLiveSyncHandler
    @Inject
    lateinit var dataStoreRepository: DataStoreRepository
    @Inject
    lateinit var rulesRepository: RulesRepository
    @Inject
    lateinit var accountHandler: AccountHandler

    // Returns the cutoff date when the given date lies after it, otherwise null.
    private fun cutoffIfPassed(date: Date, year: Int, month: Month, day: Int): Date? {
        // Month.ordinal is zero-based, so adding 1 gives the 1 to 12 month number; for example,
        // SEPTEMBER has ordinal 8 and becomes 9.
        val cutoffDate = Date(toEpochMillis(DateValue(LocalDate.of(year, month.ordinal + 1, day)).localDate))
        // The comparison is strict, so a date equal to the cutoff gives null. With a cutoff of
        // 2024-02-01, a last sync of 2024-03-10 returns 2024-02-01, and a last sync of 2023-12-01
        // returns null.
        return if (date > cutoffDate) cutoffDate else null
    }

    override fun handleSync() {
        // Passes an empty Intent because onHandleWork never reads it.
        JobIntentService.enqueueWork(getApplicationInstance().applicationContext, SyncHandlerImpl::class.java, SYNC_JOB_ID, Intent())
    }

    override fun onHandleWork(intent: Intent) {
        // A missing installation is only logged, and the rest of the sync still runs.
        val currentInstallation: ParseObject? = ParseInstallation.getCurrentInstallation()
        if (currentInstallation == null) {
            Timber.e("No Installation")
        } else {
            // saveEventually queues the counter, version and device fields for saving later, so
            // this job does not wait on the network.
            currentInstallation.increment("updateCount")
            val appVersion = getAppVersionLabel()
            val osVersion = Build.VERSION.RELEASE
            val device = "${Build.MANUFACTURER} ${Build.MODEL}"
            currentInstallation.put("appVersionFull", appVersion)
            currentInstallation.put("osVersion", osVersion)
            currentInstallation.put("device", device)
            currentInstallation.saveEventually()
        }
        // The config fetch runs in the background with a callback and is not awaited before the
        // steps below.
        ParseConfig.getInBackground(ConfigUpdateCallback())
        // runBlocking holds the worker thread until every step finishes. An exception thrown by
        // one step propagates out and skips all the steps after it.
        runBlocking(Dispatchers.IO) {
            roundRatingsSyncReset()
            resyncCourses()
            teamEventsScoreSyncReset()
            communityScorecardReset()
            gpsTracksScorecardReset()
            paywallSyncRest()
            activityModeSyncReset()
            discManufacturerReset()
            courseFormsSyncReset()
            avgHoleScoreSyncReset()
            updateTalsanoAttributes()
            leaguesScorecardReset()
            // Runs after the resets, so any rewound dates are already stored when the account sync
            // starts.
            syncEverything()
            syncMinimum()
        }
    }

    /**
     * Account attributes are sent only while the data store says Talsano is not updated, but user
     * attributes are pushed on every run. This method sets no flag itself.
     */
    private suspend fun updateTalsanoAttributes() {
        if (!dataStoreRepository.isTalsanoUpdated()) {
            (talsanoHandler as TalsanoHandlerImpl).sendAccountAttributes()
        }
        (talsanoHandler as TalsanoHandlerImpl).updateUserAttributes()
    }

    private suspend fun resyncCourses() {
        // Setting the course sync date to epoch zero makes the next course sync start from the
        // beginning.
        if (dataStoreRepository.isCoursesResynced()) return
        dataStoreRepository.setCourseSyncDate(Date(0))
        dataStoreRepository.setCoursesResynced()
    }

    private suspend fun roundRatingsSyncReset() {
        // If the last sync is after 2023-09-21, it is pulled back to that date. The flag is set
        // either way.
        if (dataStoreRepository.isRoundRatingsSynced()) { return }
        val date = dataStoreRepository.getLastSyncDate()
        cutoffIfPassed(date, 2023, Month.SEPTEMBER, 21)?.let {
            dataStoreRepository.setSyncDate(it)
        }
        dataStoreRepository.setRoundRatingsSynced()
    }

    private suspend fun teamEventsScoreSyncReset() {
        // Pulls the last sync date back to 2024-01-16 when it is later than that.
        if (dataStoreRepository.isTeamEventsScoreSynced()) {
            return
        }
        val date = dataStoreRepository.getLastSyncDate()
        cutoffIfPassed(date, 2024, Month.JANUARY, 16)?.let {
            dataStoreRepository.setSyncDate(it)
        }
        dataStoreRepository.setTeamEventsScoreSynced()
    }

    private suspend fun communityScorecardReset() {
        // Pulls the last sync date back to 2024-08-01 when it is later than that.
        if (dataStoreRepository.isCommunityScorecardSynced()) {
            return
        }
        val date = dataStoreRepository.getLastSyncDate()
        cutoffIfPassed(date, 2024, Month.AUGUST, 1)?.let {
            dataStoreRepository.setSyncDate(it)
        }
        dataStoreRepository.setCommunityScorecardSynced()
    }

    private suspend fun gpsTracksScorecardReset() {
        // Pulls the last sync date back to 2024-06-20 when it is later than that.
        if (dataStoreRepository.isGpsTracksScorecardSynced()) return
        val date = dataStoreRepository.getLastSyncDate()
        cutoffIfPassed(date, 2024, Month.JUNE, 20)?.let {
            dataStoreRepository.setSyncDate(it)
        }
        dataStoreRepository.setGpsTracksScorecardSynced()
    }

    private suspend fun paywallSyncRest() {
        // Only non-pro accounts get resetPaywallSync, but the synced mark is set for every
        // account.
        if (dataStoreRepository.isPaywallSynced()) return

        if (!accountHandler.isProAccount()) {
            dataStoreRepository.resetPaywallSync()
        }
        dataStoreRepository.markPaywallSynced()
    }

    private suspend fun activityModeSyncReset() {
        // Pulls the last sync date back to 2024-02-01 when it is later than that.
        if (dataStoreRepository.isActivityModeSynced()) return
        val date = dataStoreRepository.getLastSyncDate()
        cutoffIfPassed(date, 2024, Month.FEBRUARY, 1)?.let {
            dataStoreRepository.setSyncDate(it)
        }
        dataStoreRepository.setActivityModeSynced()
    }

    private suspend fun discManufacturerReset() {
        if (dataStoreRepository.isDiscManufacturerSynced()) return
        val manufacturers = discManufacturerRepository.getAllManufacturers()
        // The manufacturer sync date goes back to the epoch only when no manufacturers are stored
        // locally. A non-empty list keeps its date.
        if (manufacturers.isEmpty()) {
            dataStoreRepository.setDiscManufacturerSyncDate(Date.from(Instant.EPOCH))
        }
        dataStoreRepository.setDiscManufacturerSynced()
    }

    private suspend fun courseFormsSyncReset() {
        if (dataStoreRepository.isCourseFormsSynced()) return
        // The course-forms sync date is compared, but any rewound value is written to the course
        // sync date.
        val date = dataStoreRepository.getCourseFormsSyncDate()
        cutoffIfPassed(date, 2024, Month.MARCH, 1)?.let {
            dataStoreRepository.setCourseSyncDate(it)
        }
        dataStoreRepository.setCourseFormsSynced()
    }

    private suspend fun avgHoleScoreSyncReset() {
        if (dataStoreRepository.isAvgHoleScoreSynced()) return
        // Layouts are saved once, before the flag stops later runs from repeating it.
        courseLayoutRepository.saveLayouts()
        dataStoreRepository.setAvgHoleScoreSynced()
    }

    private suspend fun syncEverything() {
        // When validateAccount returns false, every following step is skipped, including setting
        // the Sentry user.
        if (!accountSyncHandler.validateAccount()) {
            return
        }
        scorecardLiveSyncHandler.resumeSync()
        scorecardsRepository.getLastScorecard()

        FirebaseCrashlytics.getInstance().log("calling finish pending")
        scorecardLiveSyncHandler.processMessage(brazeManager)
        playerRepository.loadMainPlayer()

        // The course list and the stored discs below are cleared on every run that passes account
        // validation.
        courseListRepository.deleteAll()

        scorecardsRepository.getAllScorecardIds()

        playerRepository.loadPlayers()

        discRepository.getDiscCount()
        discRepository.clearDiscs()

        ralteRenRepository.countThrows()

        accountSyncHandler.syncAccount()
        (mixpanelAnalytics as MixpanelAnalytics).sendPending()

        // The Sentry user is set only when an account exists, from its username and analytics
        // identifier.
        val currentAccount: ParseAccount? = sentryManager.accountHandler.getCurrentAccount()
        if (currentAccount != null) {
            val user = User()
            user.username = currentAccount.username
            user.id = currentAccount.analyticsIdentifier
            Sentry.setUser(user)
        }
    }

    private suspend fun leaguesScorecardReset() {
        if (dataStoreRepository.isLeaguesScorecardSynced()) return
        // Sets the last sync date to epoch zero without any cutoff check. It runs after the other
        // date rewinds, so on its first run it overrides them.
        dataStoreRepository.setSyncDate(Date(0))
        dataStoreRepository.setLeaguesScorecardSynced()
    }

    companion object {
        /**
         * The fixed id makes every handleSync call enqueue work under the same job.
         */
        private const val SYNC_JOB_ID = 1000
    }
}
