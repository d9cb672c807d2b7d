package app.di2;

import app.compat.CompatHelper;
import app.helpers.AppHelpers;
import app.location.LocationAvailabilityRequester;
import com.fenvilin.android.application.ApplicationBase;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import io.sentry.hints.h_2;
import shared.SharedHelper;
import fenvilin.di.DiModule;
import util.HashCombiner;

/**
 * Holds the application-wide providers and the six objects passed to the constructor.
 * BaseApplication casts the object from its ComponentManager to this type and reads the provider
 * fields directly, so renaming a field means changing those reads as well.
 */
public final class AppComponent extends ApplicationBase {
  public final AppHelpers appHelpers;

  public final SharedHelper sharedHelper;

  public final DiModule contextModule;

  public final LocationAvailabilityRequester locationAvailabilityRequester;

  public final h_2 sentryHints;

  public final CompatHelper compatHelper;

  /**
   * Instance field initializers run before the constructor body, so selfComponent already holds
   * this when the providers below are created. Passing this or selfComponent gives the same
   * object.
   */
  public final AppComponent selfComponent = this;

  /**
   * Every Provider field is final, so each must be assigned exactly once in the constructor or the
   * class does not compile.
   */
  public final Provider appDatabase;
  public final Provider httpClient;
  public final Provider courseApi;
  /**
   * BaseApplication casts this provider's value to BrazeManager.
   */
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
  /**
   * BaseApplication casts this provider's value to PermissionChecker.
   */
  public final Provider permissionChecker;
  public final Provider provider17;
  public final Provider provider18;
  public final Provider provider19;
  public final Provider billingManagerProvider;
  public final Provider courseRatingRepository;
  public final Provider resourceStringProviderProvider;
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
   * BaseApplication casts this provider's value to AccountStore.
   */
  public final Provider mixpanelAnalytics;

  /**
   * BaseApplication casts this provider's value to ScorecardLiveSyncHandler.
   */
  public final Provider scorecardLiveSyncHandler;

  /**
   * BaseApplication casts this provider's value to ScorecardSyncListener.
   */
  public final Provider meteorClient;

  public final Provider snackyChannelProvider;

  public final Provider fitFileManager;

  public final Provider intercomManager;

  public final Provider experimentsApi;

  public final Provider talsanoHandler;

  /**
   * BaseApplication casts this provider's value to ExperimentsRepository.
   */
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
   * SingletonProvider and all the others go to createProvider. The lines are not in number order,
   * so check a new number against the whole list, not just the last line.
   */
  public AppComponent(
      DiModule diModule,
      SharedHelper sharedHelper,
      LocationAvailabilityRequester locationAvailabilityRequester,
      h_2 sentryHints,
      AppHelpers appHelpers,
      CompatHelper compatHelper) {
    this.appHelpers = appHelpers;
    this.sharedHelper = sharedHelper;
    this.contextModule = diModule;
    this.locationAvailabilityRequester = locationAvailabilityRequester;
    this.sentryHints = sentryHints;
    this.compatHelper = compatHelper;

    // Each provider receives this component while the constructor is still running. Any field
    // assigned further down is still null at that point, so reading it during construction would
    // see null.
    this.appDatabase = HashCombiner.createProvider(this, 2);
    this.httpClient =
        HashCombiner.createProvider(selfComponent, 5);
    this.courseApi =
        HashCombiner.createProvider(selfComponent, 4);
    this.syncHandler =
        HashCombiner.createProvider(selfComponent, 7);
    this.brazeManager =
        HashCombiner.createProvider(selfComponent, 8);
    this.appVersionManager =
        HashCombiner.createProvider(selfComponent, 9);
    this.trustedTimeHandler =
        HashCombiner.createProvider(selfComponent, 10);
    this.userApi =
        HashCombiner.createProvider(selfComponent, 11);
    this.dataStoreRepository =
        HashCombiner.createProvider(selfComponent, 12);
    // Here the position in the list and the number passed differ, with 6 coming after 12. The
    // number is the argument. The order only decides when each provider object is created.
    this.accountHandler =
        HashCombiner.createProvider(selfComponent, 6);
    this.courseRepository =
        HashCombiner.createProvider(selfComponent, 3);
    this.courseListRepository =
        HashCombiner.createProvider(selfComponent, 13);

    this.courseLayoutRepository =
        HashCombiner.createProvider(selfComponent, 14);

    this.playerRepository =
        HashCombiner.createProvider(selfComponent, 15);
    this.weatherApi =
        HashCombiner.createProvider(selfComponent, 16);
    this.ralteRenRepository =
        HashCombiner.createProvider(selfComponent, 18);

    this.discRepository =
        HashCombiner.createProvider(selfComponent, 17);

    this.scoringStreakRepository =
        HashCombiner.createProvider(selfComponent, 19);

    this.scorecardsApi =
        HashCombiner.createProvider(selfComponent, 20);

    this.eventsApi =
        HashCombiner.createProvider(selfComponent, 21);

    this.communityApi =
        HashCombiner.createProvider(selfComponent, 22);

    this.stepCountHandler =
        HashCombiner.createProvider(selfComponent, 23);

    this.networkStatus =
        HashCombiner.createProvider(selfComponent, 24);

    this.permissionChecker =
        HashCombiner.createProvider(selfComponent, 25);
    // Created with 1. BaseApplication casts its value to ScorecardRepository.
    this.scorecardRepository =
        HashCombiner.createProvider(selfComponent, 1);
    // Only provider17 and provider18 are built through SingleCheck around a SingletonProvider,
    // each with 1 as the last argument. Their numbers, 0 and 26, are never passed to
    // createProvider.
    this.provider17 =
        SingleCheck.provider(
            new SwitchingProvider(
                selfComponent, 0, 1));
    this.provider18 =
        SingleCheck.provider(
            new SwitchingProvider(
                selfComponent, 26, 1));

    this.scorecardEntryRepository =
        HashCombiner.createProvider(selfComponent, 29);

    this.mixpanelAnalytics =
        HashCombiner.createProvider(selfComponent, 30);

    this.watchScorecardManager =
        HashCombiner.createProvider(selfComponent, 28);

    this.pairedGarminDeviceRepository =
        HashCombiner.createProvider(selfComponent, 31);

    this.parseConfigHandler =
        HashCombiner.createProvider(selfComponent, 32);

    this.garminDeviceManager =
        HashCombiner.createProvider(selfComponent, 27);

    this.meteorClient =
        HashCombiner.createProvider(selfComponent, 34);

    this.snackyChannelProvider =
        HashCombiner.createProvider(selfComponent, 35);

    this.fitFileManager =
        HashCombiner.createProvider(selfComponent, 36);

    this.scorecardLiveSyncHandler =
        HashCombiner.createProvider(selfComponent, 33);

    this.intercomManager =
        HashCombiner.createProvider(selfComponent, 37);

    this.experimentsApi =
        HashCombiner.createProvider(selfComponent, 39);

    this.talsanoHandler =
        HashCombiner.createProvider(selfComponent, 40);

    this.experimentsRepository =
        HashCombiner.createProvider(selfComponent, 38);
    this.availabilityHelper =
        HashCombiner.createProvider(selfComponent, 41);

    this.appSettings =
        HashCombiner.createProvider(selfComponent, 42);
    this.provider19 =
        HashCombiner.createProvider(selfComponent, 43);
    this.billingManagerProvider =
        HashCombiner.createProvider(selfComponent, 44);
    this.courseRatingRepository =
        HashCombiner.createProvider(selfComponent, 45);
    this.resourceStringProviderProvider =
        HashCombiner.createProvider(selfComponent, 46);
    this.accountSyncHandler =
        HashCombiner.createProvider(selfComponent, 47);
    this.provider24 =
        HashCombiner.createProvider(selfComponent, 48);

    this.provider25 =
        HashCombiner.createProvider(selfComponent, 49);
    this.activityApi =
        HashCombiner.createProvider(selfComponent, 51);
    this.roundLabelRepository =
        HashCombiner.createProvider(selfComponent, 50);
    this.relativeTimeFormatter =
        HashCombiner.createProvider(selfComponent, 52);
    this.provider28 =
        HashCombiner.createProvider(selfComponent, 53);

    this.coursePhotosSyncHandler =
        HashCombiner.createProvider(selfComponent, 54);
    this.provider32 =
        HashCombiner.createProvider(selfComponent, 55);
    this.locationUpdateManager =
        HashCombiner.createProvider(selfComponent, 57);
    this.provider34 =
        HashCombiner.createProvider(selfComponent, 56);
    this.promptVisibilityChecker =
        HashCombiner.createProvider(selfComponent, 58);
    this.storeRepository =
        HashCombiner.createProvider(selfComponent, 59);
    this.placesApi =
        HashCombiner.createProvider(selfComponent, 60);
    this.provider38 =
        HashCombiner.createProvider(selfComponent, 61);
    this.tellaRixManager =
        HashCombiner.createProvider(selfComponent, 62);
    this.ttsAnnouncer =
        HashCombiner.createProvider(selfComponent, 63);
    this.provider41 =
        HashCombiner.createProvider(selfComponent, 64);

    this.leaderboardsRepository =
        HashCombiner.createProvider(selfComponent, 65);
    this.storePhotosSyncHandler =
        HashCombiner.createProvider(selfComponent, 66);
    this.provider44 =
        HashCombiner.createProvider(selfComponent, 67);

    this.scorecardLayoutHoleRepository =
        HashCombiner.createProvider(selfComponent, 68);
    this.provider46 =
        HashCombiner.createProvider(selfComponent, 69);
    this.provider47 =
        HashCombiner.createProvider(selfComponent, 70);
    this.provider48 =
        HashCombiner.createProvider(selfComponent, 71);
    this.provider49 =
        HashCombiner.createProvider(selfComponent, 72);
    this.storeReviewHandler =
        HashCombiner.createProvider(selfComponent, 73);
    this.provider51 =
        HashCombiner.createProvider(selfComponent, 74);
    this.provider52 =
        HashCombiner.createProvider(selfComponent, 75);
  }

  /**
   * These static getters return the Provider object itself, not its value, so each caller decides
   * when get() runs.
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

  public static Provider urlBuilder(AppComponent component) {
    return component.provider19;
  }

  public static Provider permissionChecker(AppComponent component) {
    return component.permissionChecker;
  }

  public static Provider appDispatchers(AppComponent component) {
    return component.provider28;
  }

  public static Provider rulesRepository(AppComponent component) {
    return component.provider46;
  }

  public static Provider locationController(AppComponent component) {
    return component.provider48;
  }

  public static Provider getProvider49(AppComponent component) {
    return component.provider49;
  }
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
}
