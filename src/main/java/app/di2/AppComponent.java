/*
 * Builds and holds the app-wide dependency graph. The constructor creates one SwitchingProvider
 * for each number from 0 to 75 and stores it, wrapped in a memoizing provider, in a public field.
 * Static accessors and three view-model factory methods then hand those providers to other code.
 * Apart from provider17 and provider18, which use SingleCheck, every provider field goes through
 * DoubleCheck: its object is built on the first get() and the same instance comes back on every
 * later call from any thread. The two builder methods start child components that hold a reference
 * to this instance, so they reach the same singletons.
 */
package app.di2;

import android.content.ClipboardManager;
import app.analytics.AnalyticsTracker;
import app.resources2.ResourceStringProvider;
import com.fenvilin.android.data.course.CourseRepository;
import com.fenvilin.android.data.course.list.CourseListRepository;
import com.fenvilin.android.data.course.rating.CourseRatingRepository;
import com.fenvilin.android.ui.sheets.course.ratings.CourseRatingBottomSheetViewModel;
import com.fenvilin.android.application.ApplicationBase;
import core.NotificationHoleChangeHandler;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import shared.SharedHelper;
import fenvilin.di.DiModule;
import dagger.internal.DoubleCheck;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

/**
 * Holds the application-wide providers and the two modules passed to the constructor.
 * BaseApplication casts the object from its ComponentManager to this type and reads the provider
 * fields directly, so renaming a field means changing those reads as well.
 */
public final class AppComponent extends ApplicationBase
    implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    dagger.hilt.internal.GeneratedComponent, app.di.ViewModelFactoryEntryPoint {
  /**
   * Stored unchanged from the constructor argument; getSharedHelper returns it and nothing else in
   * this class reads it.
   */
  public final SharedHelper sharedHelper;

  /**
   * Besides getContextModule, the provider returned by courseDetailsConfig reads this module's
   * context on every get(), so the field has to be set before any such call, which the constructor
   * does first.
   */
  public final DiModule contextModule;

  /**
   * Field initializers run before the constructor body, so selfComponent already equals this when
   * the SwitchingProviders below receive it. That is why appDatabase, which is given this, and the
   * rest, which are given selfComponent, get the same object.
   */
  public final AppComponent selfComponent = this;

  /**
   * Every Provider field is final and assigned exactly once in the constructor. A field's name
   * does not always match the accessor that returns it: provider24 comes back from
   * courseConditionsRepository and provider19 from urlBuilder, so search by field name, not
   * accessor name, before renaming.
   */
  public final Provider appDatabase;
  public final Provider httpClient;
  public final Provider courseApi;
  public final Provider brazeManager;
  public final Provider appVersionManager;
  public final Provider userApi;
  public final Provider courseRepository;

  public final Provider courseListRepository;

  public final Provider courseLayoutRepository;

  public final Provider playerRepository;
  public final Provider weatherApi;
  public final Provider ralteRenRepository;

  public final Provider discRepository;

  public final Provider scoringStreakRepository;
  public final Provider scorecardsApi;
  public final Provider eventsApi;
  public final Provider communityApi;
  public final Provider stepCountHandler;
  public final Provider networkStatus;
  public final Provider permissionChecker;
  /**
   * Built from number 0. BaseApplication gives it to the worker factory under the
   * FinishScorecardWorker class name.
   */
  public final Provider provider17;
  /**
   * Built from number 26. BaseApplication gives it to the worker factory under the
   * ProcessRoundPhotosWorker class name.
   */
  public final Provider provider18;
  public final Provider provider19;
  public final Provider billingManagerProvider;
  /**
   * Read straight from the field by courseRatingBottomSheetViewModelFactory; no static accessor
   * returns it.
   */
  public final Provider courseRatingRepository;
  public final Provider resourceStringProviderProvider;
  /**
   * Read straight from the field by reportRatingBottomSheetViewModelFactory, together with
   * courseApi.
   */
  public final Provider accountSyncHandler;
  public final Provider provider24;
  public final Provider provider25;

  public final Provider activityApi;

  public final Provider relativeTimeFormatter;

  public final Provider provider28;
  public final Provider scorecardRepository;
  public final Provider scorecardEntryRepository;

  public final Provider syncHandler;
  public final Provider accountHandler;
  public final Provider dataStoreRepository;
  public final Provider trustedTimeHandler;
  public final Provider watchScorecardManager;
  public final Provider garminDeviceManager;

  public final Provider pairedGarminDeviceRepository;
  public final Provider parseConfigHandler;
  /**
   * BaseApplication casts this provider's value to AnalyticsTracker.
   */
  public final Provider mixpanelAnalytics;

  public final Provider scorecardLiveSyncHandler;

  public final Provider meteorClient;

  public final Provider snackyChannelProvider;

  public final Provider fitFileManager;

  public final Provider intercomManager;

  public final Provider experimentsApi;

  public final Provider talsanoHandler;

  public final Provider experimentsRepository;

  public final Provider availabilityHelper;
  public final Provider appSettings;

  public final Provider coursePhotosSyncHandler;

  public final Provider provider32;
  public final Provider locationUpdateManager;
  public final Provider provider34;

  public final Provider promptVisibilityChecker;
  public final Provider storeRepository;

  public final Provider roundLabelRepository;

  public final Provider placesApi;

  public final Provider provider38;

  public final Provider tellaRixManager;

  public final Provider ttsAnnouncer;

  public final Provider provider41;
  public final Provider leaderboardsRepository;

  public final Provider storePhotosSyncHandler;
  public final Provider provider44;
  public final Provider scorecardLayoutHoleRepository;

  public final Provider provider46;
  public final Provider provider47;

  public final Provider provider48;
  public final Provider provider49;
  public final Provider storeReviewHandler;
  public final Provider provider51;
  public final Provider provider52;

  /**
   * The numbers 0 to 75 are each passed exactly once in this constructor: 0 and 26 go to
   * SingletonProvider and all the others go to DoubleCheck.provider. The lines are not in number order,
   * so check a new number against the whole list, not just the last line.
   */
  public AppComponent(
      DiModule diModule,
      SharedHelper sharedHelper) {
    // Both module arguments are stored before any provider is made. DoubleCheck.provider and
    // SingleCheck.provider only wrap their SwitchingProvider and call it on the first get(). So
    // the order of the assignments below does not decide the order in which objects are created.
    this.sharedHelper = sharedHelper;
    this.contextModule = diModule;

    // Numbers are not tied to position. appDatabase gets 2, while scorecardRepository, assigned
    // far below, gets 1, and courseRepository (3) follows accountHandler (6). Read the number
    // inside each SwitchingProvider rather than counting lines.
    this.appDatabase = DoubleCheck.provider(new SwitchingProvider(this, 2, 1));
    this.httpClient =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 5, 1));
    this.courseApi =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 4, 1));
    this.syncHandler =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 7, 1));
    this.brazeManager =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 8, 1));
    this.appVersionManager =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 9, 1));
    this.trustedTimeHandler =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 10, 1));
    this.userApi =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 11, 1));
    this.dataStoreRepository =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 12, 1));
    this.accountHandler =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 6, 1));
    this.courseRepository =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 3, 1));
    this.courseListRepository =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 13, 1));

    this.courseLayoutRepository =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 14, 1));

    this.playerRepository =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 15, 1));
    this.weatherApi =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 16, 1));
    this.ralteRenRepository =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 18, 1));

    this.discRepository =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 17, 1));

    this.scoringStreakRepository =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 19, 1));

    this.scorecardsApi =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 20, 1));

    this.eventsApi =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 21, 1));

    this.communityApi =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 22, 1));

    this.stepCountHandler =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 23, 1));

    this.networkStatus =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 24, 1));

    this.permissionChecker =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 25, 1));
    // Number 1 is assigned after number 25, so it is easy to miss when checking which numbers are
    // already taken.
    this.scorecardRepository =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 1, 1));
    // Only provider17 and provider18 are built through SingleCheck around a SingletonProvider,
    // each with 1 as the last argument. Their numbers, 0 and 26, are never passed to
    // DoubleCheck.provider.
    this.provider17 =
        SingleCheck.provider(
            new SwitchingProvider(
                selfComponent, 0, 1));
    // SingleCheck memoizes without locking. If two threads call get() for the first time together,
    // the SwitchingProvider can run more than once, which DoubleCheck prevents.
    this.provider18 =
        SingleCheck.provider(
            new SwitchingProvider(
                selfComponent, 26, 1));

    this.scorecardEntryRepository =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 29, 1));

    // Number 30. BaseApplication casts its value to AnalyticsTracker, and analyticsTracker returns
    // this same provider to the factory methods below.
    this.mixpanelAnalytics =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 30, 1));

    this.watchScorecardManager =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 28, 1));

    this.pairedGarminDeviceRepository =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 31, 1));

    this.parseConfigHandler =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 32, 1));

    this.garminDeviceManager =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 27, 1));

    this.meteorClient =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 34, 1));

    this.snackyChannelProvider =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 35, 1));

    this.fitFileManager =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 36, 1));

    this.scorecardLiveSyncHandler =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 33, 1));

    this.intercomManager =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 37, 1));

    this.experimentsApi =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 39, 1));

    this.talsanoHandler =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 40, 1));

    this.experimentsRepository =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 38, 1));
    this.availabilityHelper =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 41, 1));

    this.appSettings =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 42, 1));
    this.provider19 =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 43, 1));
    this.billingManagerProvider =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 44, 1));
    this.courseRatingRepository =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 45, 1));
    this.resourceStringProviderProvider =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 46, 1));
    this.accountSyncHandler =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 47, 1));
    this.provider24 =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 48, 1));

    this.provider25 =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 49, 1));
    this.activityApi =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 51, 1));
    this.roundLabelRepository =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 50, 1));
    this.relativeTimeFormatter =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 52, 1));
    this.provider28 =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 53, 1));

    this.coursePhotosSyncHandler =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 54, 1));
    this.provider32 =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 55, 1));
    this.locationUpdateManager =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 57, 1));
    this.provider34 =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 56, 1));
    this.promptVisibilityChecker =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 58, 1));
    this.storeRepository =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 59, 1));
    this.placesApi =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 60, 1));
    this.provider38 =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 61, 1));
    this.tellaRixManager =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 62, 1));
    this.ttsAnnouncer =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 63, 1));
    this.provider41 =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 64, 1));

    this.leaderboardsRepository =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 65, 1));
    this.storePhotosSyncHandler =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 66, 1));
    this.provider44 =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 67, 1));

    this.scorecardLayoutHoleRepository =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 68, 1));
    this.provider46 =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 69, 1));
    this.provider47 =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 70, 1));
    this.provider48 =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 71, 1));
    this.provider49 =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 72, 1));
    this.storeReviewHandler =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 73, 1));
    this.provider51 =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 74, 1));
    this.provider52 =
        DoubleCheck.provider(new SwitchingProvider(selfComponent, 75, 1));
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Hilt calls this whenever it needs a new activity-retained component. Each call returns a new
    // builder holding this component.
    return new SingletonComponent.RetainedBuilder(this);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // Same pattern for service components: a new builder per call, bound to this component.
    return new SingletonComponent.ServiceBuilder(this);
  }

  /**
   * Each static accessor returns the stored provider itself, not its value, so the object is
   * created or fetched only when the caller calls get().
   */
  public static Provider syncHandler(AppComponent component) {
    return component.syncHandler;
  }

  public static Provider dataStoreRepository(AppComponent component) {
    return component.dataStoreRepository;
  }

  public static Provider accountHandler(AppComponent component) {
    return component.accountHandler;
  }

  /**
   * Returns the same provider BaseApplication casts to BrazeManager.
   */
  public static Provider brazeManager(AppComponent component) {
    return component.brazeManager;
  }

  public static Provider resourceStringProvider(AppComponent component) {
    return component.resourceStringProviderProvider;
  }

  /**
   * Returns provider24, built from number 48. courseConditionsViewModelFactory casts its value to
   * CourseConditionsRepository.
   */
  public static Provider courseConditionsRepository(AppComponent component) {
    return component.provider24;
  }

  public static Provider communityApi(AppComponent component) {
    return component.communityApi;
  }

  public static Provider scorecardEntryRepository(AppComponent component) {
    return component.scorecardEntryRepository;
  }

  public static DiModule getContextModule(AppComponent component) {
    return component.contextModule;
  }

  public static SharedHelper getSharedHelper(AppComponent component) {
    return component.sharedHelper;
  }

  public static Provider scorecardRepository(AppComponent component) {
    return component.scorecardRepository;
  }

  /**
   * Returns provider19, built from number 43.
   */
  public static Provider urlBuilder(AppComponent component) {
    return component.provider19;
  }

  public static Provider permissionChecker(AppComponent component) {
    return component.permissionChecker;
  }

  /**
   * Returns provider28, built from number 53.
   */
  public static Provider appDispatchers(AppComponent component) {
    return component.provider28;
  }

  /**
   * Returns provider46, built from number 69, and locationController below returns provider48,
   * built from number 71.
   */
  public static Provider rulesRepository(AppComponent component) {
    return component.provider46;
  }

  public static Provider locationController(AppComponent component) {
    return component.provider48;
  }

  public static Provider getProvider49(AppComponent component) {
    return component.provider49;
  }

  /**
   * The one hole-change handler that the scoring screen, the location service and the
   * notification's receiver share.
   */
  public final Provider notificationHoleChangeHandler =
      DoubleCheck.provider(NotificationHoleChangeHandler::new);

  /**
   * Returns notificationHoleChangeHandler. That field is declared after the constructor but, being
   * an initializer, is set before the constructor body runs. It is the only provider here that
   * calls NotificationHoleChangeHandler's no-argument constructor instead of a SwitchingProvider,
   * and DoubleCheck makes that happen once.
   */
  public static Provider watchPromptManager(AppComponent component) {
    return component.notificationHoleChangeHandler;
  }

  /**
   * The system clipboard, which the course details screen copies text to.
   */
  public static Provider courseDetailsConfig(AppComponent component) {
    // Not memoized. Every call of this method returns a new lambda, and every get() on it looks up
    // the ClipboardManager from contextModule.context again.
    return () -> component.contextModule.context.getSystemService(ClipboardManager.class);
  }
  /**
   * Returns provider47 (number 70). courseHoleRepository returns provider51 (number 74), and
   * eventsRepository returns provider41 (number 64).
   */
  public static Provider scorecardHoleRepository(AppComponent component) {
    return component.provider47;
  }

  public static Provider getProvider32(AppComponent component) {
    return component.provider32;
  }

  public static Provider locationUpdateManager(AppComponent component) {
    return component.locationUpdateManager;
  }

  public static Provider courseHoleRepository(AppComponent component) {
    return component.provider51;
  }

  public static Provider eventsRepository(AppComponent component) {
    return component.provider41;
  }

  /**
   * Returns provider34, built from number 56.
   */
  public static Provider scorecardStartupQuickStartHelper(AppComponent component) {
    return component.provider34;
  }

  public static Provider analyticsTracker(AppComponent component) {
    return component.mixpanelAnalytics;
  }

  public static Provider courseListRepository(AppComponent component) {
    return component.courseListRepository;
  }

  public static Provider courseLayoutRepository(AppComponent component) {
    return component.courseLayoutRepository;
  }

  public static Provider courseRepository(AppComponent component) {
    return component.courseRepository;
  }

  /**
   * Returns provider38 (number 61). getFlavorProfileApiDataSource returns appSettings (number 42),
   * and photoRepository returns provider44 (number 67).
   */
  public static Provider discManufacturerRepository(AppComponent component) {
    return component.provider38;
  }

  public static Provider discRepository(AppComponent component) {
    return component.discRepository;
  }

  public static Provider ralteRenRepository(AppComponent component) {
    return component.ralteRenRepository;
  }

  public static Provider getFlavorProfileApiDataSource(AppComponent component) {
    return component.appSettings;
  }

  public static Provider photoRepository(AppComponent component) {
    return component.provider44;
  }

  public static Provider playerRepository(AppComponent component) {
    return component.playerRepository;
  }

  /**
   * Each call returns a new factory lambda, and each create call builds a new view model. The five
   * dependencies come from DoubleCheck providers, so every view model made this way shares the
   * same repositories and tracker. courseRatingRepository and courseListRepository are read from
   * their fields; the others go through the static accessors, which return the same fields.
   */
  @Override
  public CourseRatingBottomSheetViewModel.Factory courseRatingBottomSheetViewModelFactory() {
    // courseId, ratingId and eventSource are passed on unchanged, after the injected dependencies
    // and in the order the factory receives them.
    return (courseId, ratingId, eventSource) -> new CourseRatingBottomSheetViewModel(
        (CourseRepository) courseRepository(this).get(), (CourseRatingRepository) courseRatingRepository.get(),
        (CourseListRepository) courseListRepository.get(), (AnalyticsTracker) analyticsTracker(this).get(),
        (ResourceStringProvider) resourceStringProvider(this).get(), courseId, ratingId, eventSource);
  }

  /**
   * Only args.courseId and args.analyticsSource are read from the argument object. The conditions
   * repository is provider24's value.
   */
  @Override
  public com.fenvilin.android.ui.sheets.course.conditions.CourseConditionsViewModel.Factory courseConditionsViewModelFactory() {
    return args -> new com.fenvilin.android.ui.sheets.course.conditions.CourseConditionsViewModel(
        (CourseRepository) courseRepository(this).get(), (com.fenvilin.android.data.course.conditions.CourseConditionsRepository) courseConditionsRepository(this).get(),
        (AnalyticsTracker) analyticsTracker(this).get(), (ResourceStringProvider) resourceStringProvider(this).get(),
        args.courseId, args.analyticsSource);
  }

  /**
   * The casts in these factories run only when create is called. A provider whose object has the
   * wrong type therefore fails with ClassCastException when the sheet's view model is made, not at
   * startup.
   */
  @Override
  public com.fenvilin.android.ui.sheets.course.ratings.ReportRatingBottomSheetViewModel.Factory reportRatingBottomSheetViewModelFactory() {
    return (courseId, courseName, courseRatingId, helpfulCount) -> new com.fenvilin.android.ui.sheets.course.ratings.ReportRatingBottomSheetViewModel(
        (com.fenvilin.android.data.account.AccountHandler) accountHandler(this).get(), (com.fenvilin.android.data.account.AccountSyncHandler) accountSyncHandler.get(),
        (course.event.CourseApi) courseApi.get(), (AnalyticsTracker) analyticsTracker(this).get(), (ResourceStringProvider) resourceStringProvider(this).get(),
        courseId, courseName, courseRatingId, helpfulCount);
  }
}
