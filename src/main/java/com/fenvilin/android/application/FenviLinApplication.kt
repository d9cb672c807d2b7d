/*
 * Starts the app process and gives static access to it. onCreate stores the instance first,
 * registers the listed ParseObject subclasses (Parse needs this before initialize) and connects
 * Parse to the server named in string resources. It then lets the base class run before it starts
 * the live scorecard sync and the sync job. WorkManager gets its configuration from this class and
 * builds workers through the Hilt worker factory. The companion's getters all read the stored
 * instance, so none of them work before onCreate starts.
 */
package com.fenvilin.android.application

import app.analytics.AnalyticsTracker
import android.content.Context
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import account.AccountHandlerAdapter
import appinstance.AppInstance
import app.date.TrustedTimeSource
import app.di2.BaseApplication
import app.notifications.PermissionChecker
import app.scorecard.sync.ScorecardSyncListener
import com.fenvilin.android.data.SyncHandler
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.experiments.ExperimentsRepository
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.data.scorecard.sync.ScorecardLiveSyncHandler
import com.fenvilin.android.data.wearables.garmin.GarminDeviceManager
import com.fenvilin.android.data.wearables.sync.WatchScorecardManager
import com.fenvilin.android.data.wearables.tizen.TizenConsumerService
import com.parse.Parse
import com.parse.ParseObject
import com.fenvilin.android.R
import java.io.File
import braze.BrazeManager
import support.IntercomManager

/**
 * The Application the manifest names. BaseApplication.onCreate fills the fields below from the DI
 * component; this class keeps the running instance for the static accessors.
 */
class FenviLinApplication : BaseApplication(), Configuration.Provider {
    /**
     * These are the services the running app reads. None is assigned in this class, and reading a
     * lateinit field before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var accountHandler: AccountHandler
    lateinit var garminDeviceManager: GarminDeviceManager
    lateinit var watchScorecardManager: WatchScorecardManager
    lateinit var scorecardLiveSyncHandler: ScorecardLiveSyncHandler
    lateinit var scorecardRepository: ScorecardRepository
    lateinit var scorecardSyncListener: ScorecardSyncListener
    lateinit var syncHandler: SyncHandler
    lateinit var permissionChecker: PermissionChecker
    lateinit var accountStore: AnalyticsTracker
    lateinit var brazeManager: BrazeManager
    lateinit var intercomManager: IntercomManager
    lateinit var experimentsRepository: ExperimentsRepository
    lateinit var dataStoreRepository: DataStoreRepository
    lateinit var trustedTimeSource: TrustedTimeSource
    lateinit var availabilityHelper: AccountHandlerAdapter
    /**
     * workManagerConfiguration reads this field, so if WorkManager asks for its configuration
     * before the field is set, the call throws.
     */
    lateinit var workerFactory: HiltWorkerFactory
    /**
     * Nullable and starts as null; nothing in this class sets it, so callers must handle its
     * absence.
     */
    var tizenConsumerService: TizenConsumerService? = null

    /**
     * WorkManager builds the app's workers through the DI's worker factories.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    override fun onCreate() {
        // Set before anything else, so the companion's accessors already work while the base class
        // and the services below run.
        application = this
        AppInstance.set(this)
        // Parse hands back objects of these classes as their subclasses (a login as ParseAccount).
        parseSubclasses.forEach { ParseObject.registerSubclass(it) }
        // The Parse server this build talks to, from the app's settings (as base_url for the REST API).
        Parse.initialize(Parse.Configuration.Builder(this).applicationId(getString(R.string.parse_application_id)).server(getString(R.string.parse_server_url)).build())
        // scorecardLiveSyncHandler and syncHandler are used only after this call returns. Keep
        // them after it: they are lateinit and are not assigned in this class.
        super.onCreate()
        // The live sync: the rounds' uploads, their hole scores and the live socket's subscriptions.
        scorecardLiveSyncHandler.initialize(this, accountHandler)
        // The sync job: the catalogue (syncMinimum) and, with an account, its own data.
        syncHandler.handleSync()
    }

    /**
     * Marker that ApplicationBase, and so the DI component, carries.
     */
    interface BillingListener

    companion object {
        /**
         * Every class here is registered in onCreate before Parse.initialize runs, one call per
         * entry.
         */
        private val parseSubclasses = listOf<Class<out ParseObject>>(
            com.fenvilin.android.analytics.ParseAnalyticsEvent::class.java,
            com.fenvilin.android.data.account.ParseAccount::class.java,
            com.fenvilin.android.data.accuracy.ParseAccuracyScorecard::class.java,
            com.fenvilin.android.data.course.ParseCourse::class.java,
            com.fenvilin.android.data.course.badge.ParseCourseBadge::class.java,
            com.fenvilin.android.data.course.conditions.ParseCourseConditions::class.java,
            com.fenvilin.android.data.course.layout.ParseCourseLayout::class.java,
            com.fenvilin.android.data.course.layout.ParseCourseLayoutChange::class.java,
            com.fenvilin.android.data.course.list.ParseCourseList::class.java,
            com.fenvilin.android.data.course.photo.ParseCoursePhoto::class.java,
            com.fenvilin.android.data.course.photo.ParseCoursePhotoChange::class.java,
            com.fenvilin.android.data.course.rating.ParseCourseRating::class.java,
            com.fenvilin.android.data.disc.ParseDisc::class.java,
            com.fenvilin.android.data.disc.manufactuer.ParseDiscManufacturer::class.java,
            com.fenvilin.android.data.disc.throwss.ParseRalteRen::class.java,
            com.fenvilin.android.data.event.ParseEvent::class.java,
            com.fenvilin.android.data.event.ParseLeague::class.java,
            com.fenvilin.android.data.parse.ParseTeeSign::class.java,
            com.fenvilin.android.data.player.ParsePlayer::class.java,
            com.fenvilin.android.data.player.relationship.ParseRelationship::class.java,
            com.fenvilin.android.data.putting.ParsePuttingScorecard::class.java,
            com.fenvilin.android.data.rulebook.ParseRulebook::class.java,
            com.fenvilin.android.data.scorecard.ParseScorecard::class.java,
            com.fenvilin.android.data.scorecard.entry.ParseScorecardEntry::class.java,
            com.fenvilin.android.data.store.ParseStore::class.java,
            com.fenvilin.android.data.store.ParseStoreRating::class.java,
            com.fenvilin.android.data.store.photo.ParseStorePhoto::class.java,
            com.fenvilin.android.data.store.photo.ParseStorePhotoChange::class.java
        )

        /**
         * Assigned at the start of onCreate and never cleared. Any accessor called before that
         * throws UninitializedPropertyAccessException.
         */
        private lateinit var application: FenviLinApplication

        @JvmStatic
        fun getInstance(): FenviLinApplication = application

        @JvmStatic
        fun getCtx(): Context = application

        /**
         * Returns the same WatchScorecardManager instance as the application's
         * watchScorecardManager field.
         */
        @JvmStatic
        fun watchPermissionController(): WatchScorecardManager = application.watchScorecardManager

        /**
         * Each directory getter reads the live instance on every call rather than caching a File.
         */
        @JvmStatic
        val appDirectory: File get() = application.filesDir

        /**
         * mkdirs runs on every read and creates filesDir/images when it is missing. Its result is
         * ignored, so the File comes back even if creation failed.
         */
        @JvmStatic
        val imageDirectory: File get() = File(application.filesDir, "images").apply { mkdirs() }

        @JvmStatic
        val cacheDirectory: File? get() = application.cacheDir

        /**
         * Works like imageDirectory, for filesDir/discs.
         */
        @JvmStatic
        val FENVILIN_DISCS: File get() = File(application.filesDir, "discs").apply { mkdirs() }
    }
}
