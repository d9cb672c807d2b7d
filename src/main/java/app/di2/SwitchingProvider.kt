/*
 * Builds the app's dependency objects on demand: a Dagger Provider whose get() switches on kind
 * and then on index, and runs one construction recipe per index. Each recipe asks the shared
 * component for the objects it needs, casts each one to the type the constructor expects, and
 * passes them along. The context comes from component.contextModule, and the Room database comes
 * from component.appDatabase. The component is read only inside get(), so its provider fields only
 * need to be set before the first get(), not when this provider is built. Any caching or sharing
 * comes from the component's own providers, not from this class.
 */
package app.di2

import account.AccountHandlerAdapter
import api.ActivityApi
import android.content.Context
import androidx.hilt.work.WorkerAssistedFactory
import androidx.room.Room
import androidx.work.WorkerParameters
import com.fenvilin.android.work.FinishScorecardWorker
import com.fenvilin.android.work.ProcessRoundPhotosWorker
import app.analytics.AnalyticsTracker
import app.ble.IxveLioScanner
import app.date.TrustedTimeHandler
import app.date.TrustedTimeSource
import app.feed.factory.CommunityApi
import app.network.ConnectivityChecker
import app.network.NetworkStatus
import app.network.SetupLambda
import app.notifications.PermissionChecker
import app.resources2.ResourceStringProvider
import app.scorecard.sync.ScorecardSyncListener
import app.scorecard.sync.ScorecardSyncManager
import app.scoring.LocationUpdateManager
import app.scoring.ScoringLocationManagerImpl
import app.steps.flags.StepCountHandler
import app.tts.TtsAnnouncer
import app.ui.placeholder.EmptyPlaceholderContent
import app.ui.placeholder.FitFileManager
import com.fenvilin.android.surveys.TalsanoHandler
import app.util.time.RelativeTimeFormatter
import app.util2.AppUpdateChecker
import billing.BillingManager2
import braze.BrazeManager
import com.fenvilin.android.analytics.braze.BrazeManagerImpl
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.config.FenviLinUrlBuilderImpl
import com.fenvilin.android.data.SyncHandler
import com.fenvilin.android.data.SyncHandlerImpl
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.account.AccountHandlerImpl
import com.fenvilin.android.data.account.AccountSyncHandlerImpl
import com.fenvilin.android.data.course.CourseRepository
import com.fenvilin.android.data.course.RoomCourseRepository
import com.fenvilin.android.data.course.badge.RoomCourseBadgeRepository
import com.fenvilin.android.data.course.conditions.RoomCourseConditionsRepository
import com.fenvilin.android.data.course.hole.RoomCourseHoleRepository
import com.fenvilin.android.data.course.layout.CourseLayoutRepository
import com.fenvilin.android.data.course.layout.RoomCourseLayoutRepository
import com.fenvilin.android.data.course.list.CourseListRepository
import com.fenvilin.android.data.course.list.RoomCourseListRepository
import com.fenvilin.android.data.course.photo.CoursePhotosSyncHandlerImpl
import com.fenvilin.android.data.course.rating.RoomCourseRatingRepository
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.datastore.DataStoreRepositoryImpl
import com.fenvilin.android.data.disc.DiscRepository
import com.fenvilin.android.data.disc.RoomDiscRepository
import com.fenvilin.android.data.disc.manufactuer.RoomParseDiscManufacturerRepository
import com.fenvilin.android.data.disc.throwss.RalteRenRepository
import com.fenvilin.android.data.disc.throwss.RoomParseRalteRenRepository
import com.fenvilin.android.data.experiments.RoomExperimentRepository
import com.fenvilin.android.data.label.RoomRoundLabelRepository
import com.fenvilin.android.data.leaderboard.LeaderboardsRepositoryImpl
import com.fenvilin.android.data.parse.config.ParseConfigHandler
import com.fenvilin.android.data.parse.config.ParseConfigHandlerImpl
import com.fenvilin.android.data.photo.RoomPhotoRepository
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.player.RoomPlayerRepository
import com.fenvilin.android.data.room.AppDatabase
import com.fenvilin.android.data.rulebook.RoomRulesRepository
import com.fenvilin.android.data.scorecard.RoomScorecardRepository
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.data.scorecard.entry.RoomScorecardEntryRepository
import com.fenvilin.android.data.scorecard.entry.ScorecardEntryRepository
import com.fenvilin.android.data.scorecard.hole.RoomScorecardHoleRepository
import com.fenvilin.android.data.scorecard.layout_hole.RoomScorecardLayoutHoleRepository
import com.fenvilin.android.data.scorecard.sync.ScorecardLiveSyncHandlerImpl
import com.fenvilin.android.data.scorecard.weather.WeatherApi
import com.fenvilin.android.data.scorecard.weather.WeatherApiImpl
import com.fenvilin.android.data.store.RoomStoreRepository
import com.fenvilin.android.data.store.StoreReviewHandlerImpl
import com.fenvilin.android.data.store.photo.StorePhotosSyncHandlerImpl
import com.fenvilin.android.data.streaks.RoomScoringStreakRepository
import com.fenvilin.android.data.streaks.ScoringStreakRepository
import com.fenvilin.android.data.wearables.garmin.GarminDeviceManagerImpl
import com.fenvilin.android.data.wearables.garmin.PairedGarminDeviceRepository
import com.fenvilin.android.data.wearables.garmin.RoomPairedGarminDeviceRepository
import com.fenvilin.android.data.wearables.sync.WatchScorecardManager
import com.fenvilin.android.data.wearables.sync.WatchScorecardManagerImpl
import com.fenvilin.android.managers.dj.TellaRixManagerImpl
import com.fenvilin.android.managers.location.LocationUpdateManagerImpl
import com.fenvilin.android.managers.permissions.PermissionHandlerImpl
import com.fenvilin.android.managers.steps.StepCountHandlerImpl
import com.fenvilin.android.navigation.ScorecardStartupQuickStartHelperImpl
import com.fenvilin.android.networking.api.activity.ActivityApiImpl
import com.fenvilin.android.networking.api.course.CourseApiImpl
import com.fenvilin.android.networking.api.events.EventsApiImpl
import com.fenvilin.android.networking.api.events.EventsRepositoryImpl
import com.fenvilin.android.networking.api.experiments.ExperimentsApiImpl
import com.fenvilin.android.networking.api.feed.CommunityApiImpl
import com.fenvilin.android.networking.api.places.PlacesApiImpl
import com.fenvilin.android.networking.api.scorecards.ScorecardsApiImpl
import com.fenvilin.android.networking.api.user.UserApiImpl
import com.fenvilin.android.prompting.PromptVisibilityChecker
import com.fenvilin.android.support.IntercomManagerImpl
import com.fenvilin.android.surveys.TalsanoHandlerImpl
import course.event.CourseApi
import com.google.firebase.crashlytics.FirebaseCrashlytics
import coroutines.AppDispatchers
import events.EventsApi
import experiments.ExperimentsApi
import flow.events.SharedEventEmitter
import flow.events.SnackyChannelProvider
import httpclient.HttpClientFactory
import httpengine.HttpEngineHolder
import dagger.internal.Provider
import io.ktor.client.HttpClient
import api.ScorecardsApi
import storage.LocalStorage
import api.UserApi

/**
 * Holds the three values that pick a recipe: the component that supplies inputs, the index of the
 * recipe and the kind of table. All three are fixed at construction and used only by get().
 */
class SwitchingProvider(

  val component: AppComponent,

  val index: Int,

  val kind: Int,
) : Provider<Any> {
  /**
   * kind 0 selects from the first table, which holds no entry (see below). Every other kind value, not just 1,
   * falls through to the second table, indexes 0 to 75. An index outside the chosen table throws
   * AssertionError carrying that index. For example, kind 0 with index 12 is accepted when the
   * provider is constructed and fails only on the first get(). This method keeps no cache: each
   * call runs the matching constructor again and returns a new object.
   */
  override fun get(): Any = when (kind) {
    0 -> {
      when (index) {
        // Nothing reads this table (ViewModelComponent's providers a..l): every index throws.
        else -> throw AssertionError(index)
      }
    }
    else -> {
      // Branches take one of three forms: a direct constructor call with no inputs, a constructor
      // fed by component providers, or an anonymous worker factory. Each cast uses `as`, so a
      // component provider that returns an object of another type fails with ClassCastException
      // when this branch runs, not at compile time.
      when (index) {
        // The assisted factories of the two workers (HiltWorkerFactory's map, see BaseApplication):
        // index 0 builds FinishScorecardWorker, index 26 ProcessRoundPhotosWorker.
        0 -> object : WorkerAssistedFactory<FinishScorecardWorker> {
          // The repository is not fetched when the factory object is created.
          // component.scorecardRepository.get() runs inside each create call, so every worker
          // receives whatever that provider returns at that moment.
          override fun create(context: Context, params: WorkerParameters) =
            FinishScorecardWorker(context, params, component.scorecardRepository.get() as ScorecardRepository)
        }

        // Collects the scorecard repository's inputs: the context, the database, several
        // repositories, network APIs and device services, each from its own component provider.
        // Every get() call on those providers runs here, before the constructor. The first of them
        // to run triggers the building of its own dependencies first.
        1 -> {
          val context = component.contextModule.context
          // The database is fetched once into a local. The object passed to the constructor and
          // every DAO below then come from the same get() call. Calling
          // component.appDatabase.get() once per DAO would give one object only if that provider
          // shares its instance.
          val appDatabase = component.appDatabase.get() as AppDatabase
          val courseRepository = component.courseRepository.get() as CourseRepository
          val courseListRepository = component.courseListRepository.get() as CourseListRepository
          val dataStoreRepository = component.dataStoreRepository.get() as DataStoreRepository
          val courseLayoutRepository = component.courseLayoutRepository.get() as CourseLayoutRepository
          val playerRepository = component.playerRepository.get() as PlayerRepository
          val accountHandler = component.accountHandler.get() as AccountHandler
          val weatherApi = component.weatherApi.get() as WeatherApi
          val brazeManager = component.brazeManager.get() as BrazeManager
          val discRepository = component.discRepository.get() as DiscRepository
          val ralteRenRepository = component.ralteRenRepository.get() as RalteRenRepository
          val scoringStreakRepository = component.scoringStreakRepository.get() as
              ScoringStreakRepository
          val syncHandler = component.syncHandler.get() as SyncHandler
          val scorecardsApi = component.scorecardsApi.get() as ScorecardsApi
          val eventsApi = component.eventsApi.get() as EventsApi
          val communityApi = component.communityApi.get() as CommunityApi
          val stepCountHandler = component.stepCountHandler.get() as StepCountHandler
          // The local names differ from the component field names (networkStatus,
          // permissionChecker). Only the cast types NetworkStatus and PermissionChecker must match
          // the constructor parameters.
          val networkStatusHandler = component.networkStatus.get() as NetworkStatus
          val permissionsHandler = component.permissionChecker.get() as PermissionChecker
          // Arguments are positional. scorecardDao comes right after the database and before the
          // four repositories. scorecardEntryDao and the tee, target, layout hole, hole, photo and
          // location track DAOs follow courseLayoutRepository. The remaining services follow
          // playerRepository.
          RoomScorecardRepository(
            context,
            appDatabase,
            appDatabase.scorecardDao(),
            courseRepository,
            courseListRepository,
            dataStoreRepository,
            courseLayoutRepository,
            appDatabase.scorecardEntryDao(),
            appDatabase.scorecardTeeTypeDao(),
            appDatabase.scorecardTeePositionDao(),
            appDatabase.scorecardTeePositionLabelDao(),
            appDatabase.scorecardTeePositionAndLabelCrossRefDao(),
            appDatabase.scorecardBasketModelDao(),
            appDatabase.scorecardTargetTypeDao(),
            appDatabase.scorecardTargetPositionDao(),
            appDatabase.scorecardTargetPositionLabelDao(),
            appDatabase.scorecardTargetPositionAndLabelCrossRefDao(),
            appDatabase.scorecardLayoutHoleDao(),
            appDatabase.scorecardEntryAndPlayerCrossRefDao(),
            appDatabase.scorecardHoleDao(),
            appDatabase.roundPhotoDao(),
            appDatabase.liveLocationTrackDataPointDao(),
            appDatabase.summaryLocationTrackDataPointDao(),
            playerRepository,
            accountHandler,
            weatherApi,
            brazeManager,
            discRepository,
            ralteRenRepository,
            scoringStreakRepository,
            syncHandler,
            scorecardsApi,
            eventsApi,
            communityApi,
            stepCountHandler,
            networkStatusHandler,
            permissionsHandler,
          )
        }

        // Builds the Room database file "fenvilin-room-db" from the application context. All four
        // migration groups go on one builder, so Room can choose an upgrade path from any of them
        // between the stored version and the class's current version.
        2 -> {
          val context = component.contextModule.context
          // getString resolves the resource id against the app's resources and throws
          // Resources.NotFoundException if the id does not exist. The result is used only as the
          // asset path below.
          val string = context.getString(2131886927)
          val builder = Room.databaseBuilder(context, AppDatabase::class.java, "fenvilin-room-db")
          builder.addMigrations(AppDatabase.baseMigrations())
          builder.addMigrations(AppDatabase.earlyMigrations())
          builder.addMigrations(AppDatabase.middleMigrations())
          builder.addMigrations(AppDatabase.lateMigrations())
          // Room copies the named asset only when no database file exists yet. An existing file is
          // opened and, if its version is older, migrated with the groups above.
          builder.createFromAsset(string)
          // Nothing here reuses an earlier database. Each call to this branch configures a fresh
          // builder and runs builder.build() again.
          builder.build()
        }

        // The course repository gets the course-side DAOs (teeTypeDao, targetTypeDao,
        // courseHoleDao and so on), not the scorecard-prefixed ones used by index 1. It also
        // receives courseApi, so it can reach both the local store and the network.
        3 -> {
          val appDatabase = component.appDatabase.get() as AppDatabase
          val courseApi = component.courseApi.get() as CourseApi
          val accountHandler = component.accountHandler.get() as AccountHandler
          val dataStoreRepository = component.dataStoreRepository.get() as DataStoreRepository
          // The database object is passed first, followed by courseApi and then the DAOs.
          // accountHandler and dataStoreRepository come last, even though they are fetched before
          // the constructor runs.
          RoomCourseRepository(
            appDatabase,
            courseApi,
            appDatabase.courseBadgeDao(),
            appDatabase.courseDao(),
            appDatabase.courseLayoutConfigurationDao(),
            appDatabase.courseHoleDao(),
            appDatabase.teeTypeDao(),
            appDatabase.teePositionDao(),
            appDatabase.teePositionLabelDao(),
            appDatabase.teePositionAndLabelCrossRefDao(),
            appDatabase.courseBasketModelDao(),
            appDatabase.targetTypeDao(),
            appDatabase.targetPositionDao(),
            appDatabase.targetPositionLabelDao(),
            appDatabase.targetPositionAndLabelCrossRefDao(),
            appDatabase.coursePathConfigurationDao(),
            appDatabase.courseHoleAndTeePositionCrossRefDao(),
            appDatabase.courseHoleAndTargetPositionCrossRefDao(),
            accountHandler,
            dataStoreRepository,
          )
        }

        // Indexes 4, 11, 16, 20, 21, 22, 39, 51 and 60 all wrap whatever component.httpClient
        // returns. A change to how that field is provided affects every one of these APIs at once.
        4 -> CourseApiImpl(component.httpClient.get() as HttpClient)

        // Index 5 is the one recipe here that creates an HTTP client itself. It passes the
        // HttpEngineHolder object and a SetupLambda built from the application context and 0, and
        // nothing else.
        5 -> HttpClientFactory.create(
          HttpEngineHolder,
          SetupLambda(component.contextModule.context, 0)
        )

        // The account handler needs seven inputs: the database, sync handler, Braze manager,
        // update checker, trusted time source, user API and data store repository. All of them are
        // fetched before the constructor runs, in the same order as its parameters.
        6 -> {
          val appDatabase = component.appDatabase.get() as AppDatabase
          val syncHandler = component.syncHandler.get() as SyncHandler
          val brazeManager = component.brazeManager.get() as BrazeManager
          val applicationVersionManager = component.appVersionManager.get() as
              AppUpdateChecker
          // The component field is named trustedTimeHandler, but the cast is to TrustedTimeSource,
          // the type this constructor takes. Any TrustedTimeSource the component returns is
          // accepted.
          val trustedTimeHandler = component.trustedTimeHandler.get() as TrustedTimeSource
          val userApi = component.userApi.get() as UserApi
          val dataStoreRepository = component.dataStoreRepository.get() as DataStoreRepository
          AccountHandlerImpl(
            appDatabase,
            syncHandler,
            brazeManager,
            applicationVersionManager,
            trustedTimeHandler,
            userApi,
            dataStoreRepository,
          )
        }

        // SyncHandlerImpl takes no arguments, so each get() makes a separate instance with no
        // shared inputs.
        7 -> SyncHandlerImpl()

        // The Braze manager receives only the scorecard DAO from the database, not the database
        // object or any repository.
        8 -> {
          val appDatabase = component.appDatabase.get() as AppDatabase
          BrazeManagerImpl(appDatabase.scorecardDao())
        }

        // Branches 9 and 10 each need only the application context.
        9 -> AppUpdateChecker(component.contextModule.context)

        10 -> TrustedTimeHandler(component.contextModule.context)

        11 -> UserApiImpl(component.httpClient.get() as HttpClient)

        // The data store repository depends on the user API and the Braze manager, but not on the
        // account handler or the database.
        12 -> {
          val context = component.contextModule.context
          val userApi = component.userApi.get() as UserApi
          val brazeManager = component.brazeManager.get() as BrazeManager
          DataStoreRepositoryImpl(context, userApi, brazeManager)
        }

        // The course list repository gets courseDao as well as courseListDao, so it can read
        // course rows directly rather than through a course repository.
        13 -> {
          val accountHandler = component.accountHandler.get() as AccountHandler
          val appDatabase = component.appDatabase.get() as AppDatabase
          val dataStoreRepository = component.dataStoreRepository.get() as DataStoreRepository
          val brazeManager = component.brazeManager.get() as BrazeManager
          RoomCourseListRepository(
            accountHandler,
            appDatabase,
            appDatabase.courseListDao(),
            appDatabase.courseDao(),
            dataStoreRepository,
            brazeManager,
          )
        }

        // The only component input here is the database. All the course layout and tee and target
        // DAOs come from it, and scorecardDao is passed last.
        14 -> {
          val appDatabase = component.appDatabase.get() as AppDatabase
          RoomCourseLayoutRepository(
            appDatabase,
            appDatabase.courseLayoutDao(),
            appDatabase.teeTypeDao(),
            appDatabase.teePositionDao(),
            appDatabase.teePositionLabelDao(),
            appDatabase.teePositionAndLabelCrossRefDao(),
            appDatabase.courseBasketModelDao(),
            appDatabase.targetTypeDao(),
            appDatabase.targetPositionDao(),
            appDatabase.targetPositionLabelDao(),
            appDatabase.targetPositionAndLabelCrossRefDao(),
            appDatabase.courseLayoutHoleDao(),
            appDatabase.courseLayoutConfigurationDao(),
            appDatabase.scorecardDao(),
          )
        }

        // The player repository receives scorecardEntryAndPlayerCrossRefDao in addition to
        // playerDao, between userApi and the data store repository.
        15 -> {
          val appDatabase = component.appDatabase.get() as AppDatabase
          val userApi = component.userApi.get() as UserApi
          val dataStoreRepository = component.dataStoreRepository.get() as DataStoreRepository
          val accountHandler = component.accountHandler.get() as AccountHandler
          RoomPlayerRepository(
            appDatabase,
            appDatabase.playerDao(),
            userApi,
            appDatabase.scorecardEntryAndPlayerCrossRefDao(),
            dataStoreRepository,
            accountHandler,
          )
        }

        // The weather API needs only the shared HTTP client.
        16 -> WeatherApiImpl(component.httpClient.get() as HttpClient)

        17 -> {
          val appDatabase = component.appDatabase.get() as AppDatabase
          val ralteRenRepository = component.ralteRenRepository.get() as RalteRenRepository
          val dataStoreRepository = component.dataStoreRepository.get() as DataStoreRepository
          val accountHandler = component.accountHandler.get() as AccountHandler
          // The constructor takes accountHandler second, while the locals fetch
          // ralteRenRepository and dataStoreRepository before it. Only the argument order must
          // follow the constructor.
          RoomDiscRepository(
            appDatabase,
            accountHandler,
            appDatabase.discDao(),
            ralteRenRepository,
            dataStoreRepository,
          )
        }

        18 -> {
          val accountHandler = component.accountHandler.get() as AccountHandler
          val appDatabase = component.appDatabase.get() as AppDatabase
          val dataStoreRepository = component.dataStoreRepository.get() as DataStoreRepository
          // appDatabase goes first here even though accountHandler is fetched first. discDao is
          // passed alongside ralteRenDao, so this repository reads both tables from the same
          // database object.
          RoomParseRalteRenRepository(
            appDatabase,
            accountHandler,
            appDatabase.ralteRenDao(),
            appDatabase.discDao(),
            dataStoreRepository,
          )
        }

        // The streak repository receives three DAOs and the Braze manager, but not the database
        // object itself, unlike most Room repositories here.
        19 -> {
          val appDatabase = component.appDatabase.get() as AppDatabase
          val brazeManager = component.brazeManager.get() as BrazeManager
          RoomScoringStreakRepository(
            appDatabase.scoringStreakDao(),
            appDatabase.scorecardDao(),
            appDatabase.courseDao(),
            brazeManager,
          )
        }

        20 -> ScorecardsApiImpl(component.httpClient.get() as HttpClient)

        // The events API is the one HTTP API here that takes a second input, the data store
        // repository, after the client.
        21 -> {
          val httpClient = component.httpClient.get() as HttpClient
          val dataStoreRepository = component.dataStoreRepository.get() as DataStoreRepository
          EventsApiImpl(httpClient, dataStoreRepository)
        }

        22 -> CommunityApiImpl(component.httpClient.get() as HttpClient)

        // The step count handler needs the context and the data store repository.
        23 -> {
          val context = component.contextModule.context
          val dataStoreRepository = component.dataStoreRepository.get() as DataStoreRepository
          StepCountHandlerImpl(context, dataStoreRepository)
        }

        // ConnectivityChecker and PermissionHandlerImpl (index 25) each take only the application
        // context.
        24 -> ConnectivityChecker(component.contextModule.context)

        25 -> PermissionHandlerImpl(component.contextModule.context)

        26 -> object : WorkerAssistedFactory<ProcessRoundPhotosWorker> {
          // As at index 0, component.scorecardRepository.get() runs on each create call, not when
          // this factory object is made.
          override fun create(context: Context, params: WorkerParameters) =
            ProcessRoundPhotosWorker(context, params, component.scorecardRepository.get() as ScorecardRepository)
        }

        // The Garmin device manager collects the watch scorecard manager, the paired device
        // repository, the parse config handler and the Braze manager. The order of these get()
        // calls sets which providers run first, and the constructor sees only finished objects.
        27 -> {
          val context = component.contextModule.context
          val watchScorecardManager = component.watchScorecardManager.get() as
              WatchScorecardManager
          val pairedGarminDeviceRepository = component.pairedGarminDeviceRepository.get() as
              PairedGarminDeviceRepository
          val parseConfigHandler = component.parseConfigHandler.get() as ParseConfigHandler
          val brazeManager = component.brazeManager.get() as BrazeManager
          GarminDeviceManagerImpl(
            context,
            watchScorecardManager,
            pairedGarminDeviceRepository,
            parseConfigHandler,
            brazeManager,
          )
        }

        // The watch scorecard manager takes both the scorecard repository and the scorecard entry
        // repository, plus the data store, the account handler and an analytics tracker.
        28 -> {
          val context = component.contextModule.context
          val scorecardRepository = component.scorecardRepository.get() as ScorecardRepository
          val scorecardEntryRepository = component.scorecardEntryRepository.get() as
              ScorecardEntryRepository
          val dataStoreRepository = component.dataStoreRepository.get() as DataStoreRepository
          val accountHandler = component.accountHandler.get() as AccountHandler
          // The field is named mixpanelAnalytics, but the cast requires only AnalyticsTracker, so
          // any tracker the component returns passes. The same holds at indexes 38, 44, 45 and 62.
          val mixpanelAnalytics = component.mixpanelAnalytics.get() as AnalyticsTracker
          WatchScorecardManagerImpl(
            context,
            scorecardRepository,
            scorecardEntryRepository,
            dataStoreRepository,
            accountHandler,
            mixpanelAnalytics,
          )
        }

        // The entry repository gets the database and two DAOs, with scorecardEntryDao before
        // scorecardDao.
        29 -> {
          val appDatabase = component.appDatabase.get() as AppDatabase
          RoomScorecardEntryRepository(
            appDatabase,
            appDatabase.scorecardEntryDao(),
            appDatabase.scorecardDao(),
          )
        }

        // The analytics object reads from many repositories. dataStoreRepository is fetched before
        // courseListRepository and courseRepository but is passed after them, and
        // permissionHandler and accountHandler close the argument list.
        30 -> {
          val context = component.contextModule.context
          val discRepository = component.discRepository.get() as DiscRepository
          val ralteRenRepository = component.ralteRenRepository.get() as RalteRenRepository
          val playerRepository = component.playerRepository.get() as PlayerRepository
          val scorecardRepository = component.scorecardRepository.get() as ScorecardRepository
          val dataStoreRepository = component.dataStoreRepository.get() as DataStoreRepository
          val courseListRepository = component.courseListRepository.get() as CourseListRepository
          val courseRepository = component.courseRepository.get() as CourseRepository
          val permissionHandler = component.permissionChecker.get() as PermissionChecker
          val accountHandler = component.accountHandler.get() as AccountHandler
          MixpanelAnalytics(
            context,
            discRepository,
            ralteRenRepository,
            playerRepository,
            scorecardRepository,
            courseListRepository,
            courseRepository,
            dataStoreRepository,
            permissionHandler,
            accountHandler,
          )
        }

        // The paired Garmin device repository takes only its DAO.
        31 -> {
          val appDatabase = component.appDatabase.get() as AppDatabase
          RoomPairedGarminDeviceRepository(appDatabase.pairedGarminDeviceDao())
        }

        // ParseConfigHandlerImpl has no constructor inputs, so a fresh one is made on each get().
        32 -> ParseConfigHandlerImpl()

        // The live sync handler gathers fourteen locals. It gets scorecardRepository and also the
        // scorecard DAOs themselves, so it reaches scorecard data both through that repository and
        // through its own DAOs.
        33 -> {
          val context = component.contextModule.context
          val appDatabase = component.appDatabase.get() as AppDatabase
          val courseListRepository = component.courseListRepository.get() as CourseListRepository
          val scorecardRepository = component.scorecardRepository.get() as ScorecardRepository
          val courseLayoutRepository = component.courseLayoutRepository.get() as CourseLayoutRepository
          val playerRepository = component.playerRepository.get() as PlayerRepository
          val scoringStreakRepository = component.scoringStreakRepository.get() as
              ScoringStreakRepository
          val dataStoreRepository = component.dataStoreRepository.get() as DataStoreRepository
          // The component field meteorClient is cast to ScorecardSyncListener. The constructor
          // takes it as its first argument, ahead of the context.
          val meteorClient = component.meteorClient.get() as ScorecardSyncListener
          val brazeManager = component.brazeManager.get() as BrazeManager
          val snackyManager = component.snackyChannelProvider.get() as SnackyChannelProvider
          val stepCountHandler = component.stepCountHandler.get() as StepCountHandler
          val fitFileManager = component.fitFileManager.get() as FitFileManager
          val syncHandler = component.syncHandler.get() as SyncHandler
          // This takes nearly the same DAO set as the RoomScorecardRepository branch but in a
          // different order. scorecardHoleDao and scorecardEntryDao come right after scorecardDao,
          // and roundPhotoDao comes after the location-track DAOs instead of before them.
          // Argument lists therefore cannot be copied from one branch to the other.
          ScorecardLiveSyncHandlerImpl(
            meteorClient,
            context,
            appDatabase,
            appDatabase.scorecardDao(),
            appDatabase.scorecardHoleDao(),
            appDatabase.scorecardEntryDao(),
            playerRepository,
            appDatabase.scorecardTeeTypeDao(),
            appDatabase.scorecardTeePositionDao(),
            appDatabase.scorecardTeePositionLabelDao(),
            appDatabase.scorecardTeePositionAndLabelCrossRefDao(),
            appDatabase.scorecardBasketModelDao(),
            appDatabase.scorecardTargetTypeDao(),
            appDatabase.scorecardTargetPositionDao(),
            appDatabase.scorecardTargetPositionLabelDao(),
            appDatabase.scorecardTargetPositionAndLabelCrossRefDao(),
            appDatabase.scorecardLayoutHoleDao(),
            appDatabase.scorecardEntryAndPlayerCrossRefDao(),
            appDatabase.liveLocationTrackDataPointDao(),
            appDatabase.summaryLocationTrackDataPointDao(),
            appDatabase.roundPhotoDao(),
            courseListRepository,
            courseLayoutRepository,
            scorecardRepository,
            dataStoreRepository,
            stepCountHandler,
            scoringStreakRepository,
            brazeManager,
            snackyManager,
            fitFileManager,
            syncHandler,
          )
        }

        // The sync manager receives only the scorecard DAO.
        34 -> {
          val appDatabase = component.appDatabase.get() as AppDatabase
          ScorecardSyncManager(appDatabase.scorecardDao())
        }

        // Indexes 35 and 36 construct with no arguments, so every get() yields a new object.
        35 -> SharedEventEmitter()

        36 -> EmptyPlaceholderContent()

        // The Intercom manager receives the context, the account handler, the user API and the
        // data store repository, in the same order they are fetched.
        37 -> {
          val context = component.contextModule.context
          val accountHandler = component.accountHandler.get() as AccountHandler
          val userApi = component.userApi.get() as UserApi
          val dataStoreRepository = component.dataStoreRepository.get() as DataStoreRepository
          IntercomManagerImpl(context, accountHandler, userApi, dataStoreRepository)
        }

        38 -> {
          val appDatabase = component.appDatabase.get() as AppDatabase
          val experimentsApi = component.experimentsApi.get() as ExperimentsApi
          val dataStoreRepository = component.dataStoreRepository.get() as DataStoreRepository
          val accountHandler = component.accountHandler.get() as AccountHandler
          val mixpanelAnalytics = component.mixpanelAnalytics.get() as AnalyticsTracker
          val talsanoHandler = component.talsanoHandler.get() as TalsanoHandler
          // The experiment repository needs talsanoHandler. Index 40 builds TalsanoHandlerImpl
          // from accountHandler, dataStoreRepository and scorecardRepository, all of which are
          // fetched before this constructor runs.
          RoomExperimentRepository(
            appDatabase,
            appDatabase.experimentDao(),
            experimentsApi,
            dataStoreRepository,
            accountHandler,
            mixpanelAnalytics,
            talsanoHandler,
          )
        }

        // The experiments API wraps the shared HTTP client.
        39 -> ExperimentsApiImpl(component.httpClient.get() as HttpClient)

        // The survey handler's fetch order (accountHandler, scorecardRepository,
        // dataStoreRepository) differs from its argument order, where dataStoreRepository comes
        // before scorecardRepository.
        40 -> {
          val accountHandler = component.accountHandler.get() as AccountHandler
          val scorecardRepository = component.scorecardRepository.get() as ScorecardRepository
          val dataStoreRepository = component.dataStoreRepository.get() as DataStoreRepository
          TalsanoHandlerImpl(accountHandler, dataStoreRepository, scorecardRepository)
        }

        // Wraps the component's existing account handler in AccountHandlerAdapter instead of
        // building a second AccountHandlerImpl. The adapter depends on whatever object that
        // provider returns.
        41 -> AccountHandlerAdapter(component.accountHandler.get() as AccountHandler)

        // The survey handler the home and scoring view models take: the one of index 40.
        42 -> component.talsanoHandler.get() as TalsanoHandler

        // The URL builder needs the context and the data store repository.
        43 -> {
          val context = component.contextModule.context
          val dataStoreRepository = component.dataStoreRepository.get() as DataStoreRepository
          FenviLinUrlBuilderImpl(context, dataStoreRepository)
        }

        // The billing manager's arguments follow the fetch order: context, account handler, user
        // API, Braze manager and then the analytics tracker.
        44 -> {
          val context = component.contextModule.context
          val accountHandler = component.accountHandler.get() as AccountHandler
          val userApi = component.userApi.get() as UserApi
          val brazeManager = component.brazeManager.get() as BrazeManager
          val mixpanelAnalytics = component.mixpanelAnalytics.get() as AnalyticsTracker
          BillingManager2(context, accountHandler, userApi, brazeManager, mixpanelAnalytics)
        }

        // accountHandler is fetched last but passed third, after the rating DAO. mixpanelAnalytics
        // is fetched third but passed last.
        45 -> {
          val appDatabase = component.appDatabase.get() as AppDatabase
          val dataStoreRepository = component.dataStoreRepository.get() as DataStoreRepository
          val mixpanelAnalytics = component.mixpanelAnalytics.get() as AnalyticsTracker
          val accountHandler = component.accountHandler.get() as AccountHandler
          RoomCourseRatingRepository(
            appDatabase,
            appDatabase.courseRatingDao(),
            accountHandler,
            dataStoreRepository,
            mixpanelAnalytics,
          )
        }

        // ResourceStringProvider needs only the application context.
        46 -> ResourceStringProvider(component.contextModule.context)

        // The account sync handler takes eight component objects and no database or DAO. Its
        // argument order matches its fetch order.
        47 -> {
          val playerRepository = component.playerRepository.get() as PlayerRepository
          val courseListRepository = component.courseListRepository.get() as CourseListRepository
          val scorecardRepository = component.scorecardRepository.get() as ScorecardRepository
          val discRepository = component.discRepository.get() as DiscRepository
          val ralteRenRepository = component.ralteRenRepository.get() as RalteRenRepository
          val accountHandler = component.accountHandler.get() as AccountHandler
          val watchScorecardManager = component.watchScorecardManager.get() as
              WatchScorecardManager
          val dataStoreRepository = component.dataStoreRepository.get() as DataStoreRepository
          AccountSyncHandlerImpl(
            playerRepository,
            courseListRepository,
            scorecardRepository,
            discRepository,
            ralteRenRepository,
            accountHandler,
            watchScorecardManager,
            dataStoreRepository,
          )
        }

        // The course conditions repository receives only its DAO.
        48 -> {
          val appDatabase = component.appDatabase.get() as AppDatabase
          RoomCourseConditionsRepository(appDatabase.courseConditionsDao())
        }

        // The scanner gets the context and the account handler.
        49 -> {
          val context = component.contextModule.context
          val accountHandler = component.accountHandler.get() as AccountHandler
          IxveLioScanner(context, accountHandler)
        }

        // The round label repository combines the database, its DAO and the activity API from
        // index 51's type.
        50 -> {
          val appDatabase = component.appDatabase.get() as AppDatabase
          val activityApi = component.activityApi.get() as ActivityApi
          RoomRoundLabelRepository(appDatabase, appDatabase.roundLabelDao(), activityApi)
        }

        // The activity API wraps the shared HTTP client.
        51 -> ActivityApiImpl(component.httpClient.get() as HttpClient)

        // Indexes 52 and 55 take the context. Index 53 and index 54 take nothing, so each get()
        // returns a new instance.
        52 -> RelativeTimeFormatter(component.contextModule.context)

        53 -> AppDispatchers()

        54 -> CoursePhotosSyncHandlerImpl()

        55 -> LocalStorage(component.contextModule.context)

        // The quick start helper takes two course repositories and the location update manager,
        // which is cast to the LocationUpdateManager interface.
        56 -> {
          val courseRepository = component.courseRepository.get() as CourseRepository
          val courseLayoutRepository = component.courseLayoutRepository.get() as CourseLayoutRepository
          val locationUpdateManager = component.locationUpdateManager.get() as LocationUpdateManager
          ScorecardStartupQuickStartHelperImpl(
            courseRepository,
            courseLayoutRepository,
            locationUpdateManager,
          )
        }

        // The location update manager needs the context, the permission checker and the data store
        // repository.
        57 -> {
          val context = component.contextModule.context
          val permissionHandler = component.permissionChecker.get() as PermissionChecker
          val dataStoreRepository = component.dataStoreRepository.get() as DataStoreRepository
          LocationUpdateManagerImpl(context, permissionHandler, dataStoreRepository)
        }

        // The prompt checker takes the same three inputs in the same argument order as
        // TalsanoHandlerImpl at index 40: accountHandler, dataStoreRepository,
        // scorecardRepository.
        58 -> {
          val accountHandler = component.accountHandler.get() as AccountHandler
          val dataStoreRepository = component.dataStoreRepository.get() as DataStoreRepository
          val scorecardRepository = component.scorecardRepository.get() as ScorecardRepository
          PromptVisibilityChecker(accountHandler, dataStoreRepository, scorecardRepository)
        }

        // The store repository takes only storeDao from the database, plus the data store
        // repository.
        59 -> {
          val appDatabase = component.appDatabase.get() as AppDatabase
          val dataStoreRepository = component.dataStoreRepository.get() as DataStoreRepository
          RoomStoreRepository(appDatabase.storeDao(), dataStoreRepository)
        }

        // The places API wraps the shared HTTP client.
        60 -> PlacesApiImpl(component.httpClient.get() as HttpClient)

        // Here accountHandler comes before appDatabase, unlike index 18, and the DAO is passed
        // last.
        61 -> {
          val accountHandler = component.accountHandler.get() as AccountHandler
          val appDatabase = component.appDatabase.get() as AppDatabase
          val dataStoreRepository = component.dataStoreRepository.get() as DataStoreRepository
          RoomParseDiscManufacturerRepository(
            accountHandler,
            appDatabase,
            dataStoreRepository,
            appDatabase.discManufacturerDao(),
          )
        }

        // mixpanelAnalytics is fetched before dataStoreRepository but passed after it.
        62 -> {
          val context = component.contextModule.context
          val mixpanelAnalytics = component.mixpanelAnalytics.get() as AnalyticsTracker
          val dataStoreRepository = component.dataStoreRepository.get() as DataStoreRepository
          TellaRixManagerImpl(context, dataStoreRepository, mixpanelAnalytics)
        }

        // The announcer needs only the context.
        63 -> TtsAnnouncer(component.contextModule.context)

        // The events repository sits on top of the events API and the data store repository.
        64 -> {
          val eventsApi = component.eventsApi.get() as EventsApi
          val dataStoreRepository = component.dataStoreRepository.get() as DataStoreRepository
          EventsRepositoryImpl(eventsApi, dataStoreRepository)
        }

        // Indexes 65 and 66 take no arguments.
        65 -> LeaderboardsRepositoryImpl()

        66 -> StorePhotosSyncHandlerImpl()

        // The photo repository takes only the context, not the database.
        67 -> RoomPhotoRepository(component.contextModule.context)

        68 -> {
          val appDatabase = component.appDatabase.get() as AppDatabase
          // The DAO order here follows this constructor only: the tee and target position DAOs
          // come before scorecardDao, their label, type and basket DAOs after it.
          RoomScorecardLayoutHoleRepository(
            appDatabase,
            appDatabase.scorecardLayoutHoleDao(),
            appDatabase.scorecardTeePositionDao(),
            appDatabase.scorecardTargetPositionDao(),
            appDatabase.scorecardDao(),
            appDatabase.scorecardTargetPositionLabelDao(),
            appDatabase.scorecardTargetPositionAndLabelCrossRefDao(),
            appDatabase.scorecardTargetTypeDao(),
            appDatabase.scorecardBasketModelDao(),
            appDatabase.scorecardTeePositionLabelDao(),
            appDatabase.scorecardTeePositionAndLabelCrossRefDao(),
            appDatabase.scorecardTeeTypeDao(),
            appDatabase.courseLayoutHoleDao(),
            appDatabase.courseLayoutDao(),
          )
        }

        // The rules repository receives rulebookDao and the data store repository.
        69 -> {
          val appDatabase = component.appDatabase.get() as AppDatabase
          val dataStoreRepository = component.dataStoreRepository.get() as DataStoreRepository
          RoomRulesRepository(appDatabase.rulebookDao(), dataStoreRepository)
        }

        // The scorecard hole repository takes only scorecardHoleDao.
        70 -> {
          val appDatabase = component.appDatabase.get() as AppDatabase
          RoomScorecardHoleRepository(appDatabase.scorecardHoleDao())
        }

        // The scoring location manager wraps the location update manager from the component
        // together with the context.
        71 -> {
          val context = component.contextModule.context
          val locationUpdateManager = component.locationUpdateManager.get() as LocationUpdateManager
          ScoringLocationManagerImpl(context, locationUpdateManager)
        }

        // Unlike every other branch, this one constructs nothing.
        // FirebaseCrashlytics.getInstance() returns the library's shared instance for the default
        // Firebase app, so repeated get() calls give the same object.
        72 -> FirebaseCrashlytics.getInstance()

        // StoreReviewHandlerImpl takes no arguments.
        73 -> StoreReviewHandlerImpl()

        // The course hole repository takes only courseHoleDao.
        74 -> {
          val appDatabase = component.appDatabase.get() as AppDatabase
          RoomCourseHoleRepository(appDatabase.courseHoleDao())
        }

        // The argument order matches index 61: accountHandler, appDatabase, dataStoreRepository
        // and then the DAO.
        75 -> {
          val accountHandler = component.accountHandler.get() as AccountHandler
          val appDatabase = component.appDatabase.get() as AppDatabase
          val dataStoreRepository = component.dataStoreRepository.get() as DataStoreRepository
          RoomCourseBadgeRepository(
            accountHandler,
            appDatabase,
            dataStoreRepository,
            appDatabase.courseBadgeDao(),
          )
        }

        else -> throw AssertionError(index)
      }
    }
  }
}
