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
  public final Provider provider2;
  public final Provider provider3;
  /**
   * BaseApplication casts this provider's value to BrazeManager.
   */
  public final Provider provider4;
  public final Provider provider5;
  public final Provider provider6;
  public final Provider provider7;

  public final Provider provider8;

  public final Provider provider9;

  public final Provider provider10;
  public final Provider playerClubRepository;
  public final Provider providePurchaseManager;

  public final Provider provideLowPrioDispatcherProvider;

  public final Provider analyticsTracker;
  public final Provider provider11;
  public final Provider provider12;
  public final Provider provider13;
  public final Provider provider14;
  public final Provider provider15;
  /**
   * BaseApplication casts this provider's value to PermissionChecker.
   */
  public final Provider provider16;
  public final Provider provider17;
  public final Provider provider18;
  public final Provider provider19;
  public final Provider provider20;
  public final Provider provider21;
  public final Provider provider22;
  public final Provider provider23;
  public final Provider provider24;
  public final Provider provider25;

  public final Provider provider26;

  public final Provider provider27;

  public final Provider provider28;
  public final Provider scorecardRepositoryProvider;
  public final Provider provider;

  public final Provider syncHandler;
  public final Provider accountHandler;
  public final Provider dataStoreRepository;
  public final Provider trustedTimeSource;
  public final Provider watchScorecardManager;
  public final Provider garminDeviceManager;

  public final Provider provider29;
  public final Provider provider30;
  /**
   * BaseApplication casts this provider's value to AccountStore.
   */
  public final Provider networkDataSource;

  /**
   * BaseApplication casts this provider's value to ScorecardLiveSyncHandler.
   */
  public final Provider syncFromServer;

  /**
   * BaseApplication casts this provider's value to ScorecardSyncListener.
   */
  public final Provider sendBatchLog;

  public final Provider provide;

  public final Provider provideAuthet;

  public final Provider intercomManager;

  public final Provider provideProcessLifecycleOwnerProvider;

  public final Provider providePlatformDataStoreProvider;

  /**
   * BaseApplication casts this provider's value to ExperimentsRepository.
   */
  public final Provider providePrefsProvider;

  public final Provider availabilityHelper;
  public final Provider flavorProfileApiDataSourceProvider;

  public final Provider provider31;

  public final Provider provider32;
  public final Provider provider33;
  public final Provider provider34;

  public final Provider provider35;
  public final Provider provider36;

  public final Provider poiRepositoryProvider;

  public final Provider provider37;

  public final Provider provider38;

  public final Provider provider39;

  public final Provider provider40;

  public final Provider provider41;
  public final Provider provider42;

  public final Provider provider43;
  public final Provider provider44;
  public final Provider provider45;

  public final Provider provider46;
  public final Provider provider47;

  public final Provider provider48;
  public final Provider provider49;
  public final Provider provider50;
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
    this.provider2 =
        HashCombiner.createProvider(selfComponent, 5);
    this.provider3 =
        HashCombiner.createProvider(selfComponent, 4);
    this.syncHandler =
        HashCombiner.createProvider(selfComponent, 7);
    this.provider4 =
        HashCombiner.createProvider(selfComponent, 8);
    this.provider5 =
        HashCombiner.createProvider(selfComponent, 9);
    this.trustedTimeSource =
        HashCombiner.createProvider(selfComponent, 10);
    this.provider6 =
        HashCombiner.createProvider(selfComponent, 11);
    this.dataStoreRepository =
        HashCombiner.createProvider(selfComponent, 12);
    // Here the position in the list and the number passed differ, with 6 coming after 12. The
    // number is the argument. The order only decides when each provider object is created.
    this.accountHandler =
        HashCombiner.createProvider(selfComponent, 6);
    this.provider7 =
        HashCombiner.createProvider(selfComponent, 3);
    this.provider8 =
        HashCombiner.createProvider(selfComponent, 13);

    this.provider9 =
        HashCombiner.createProvider(selfComponent, 14);

    this.provider10 =
        HashCombiner.createProvider(selfComponent, 15);
    this.playerClubRepository =
        HashCombiner.createProvider(selfComponent, 16);
    this.providePurchaseManager =
        HashCombiner.createProvider(selfComponent, 18);

    this.provideLowPrioDispatcherProvider =
        HashCombiner.createProvider(selfComponent, 17);

    this.analyticsTracker =
        HashCombiner.createProvider(selfComponent, 19);

    this.provider11 =
        HashCombiner.createProvider(selfComponent, 20);

    this.provider12 =
        HashCombiner.createProvider(selfComponent, 21);

    this.provider13 =
        HashCombiner.createProvider(selfComponent, 22);

    this.provider14 =
        HashCombiner.createProvider(selfComponent, 23);

    this.provider15 =
        HashCombiner.createProvider(selfComponent, 24);

    this.provider16 =
        HashCombiner.createProvider(selfComponent, 25);
    // Created with 1. BaseApplication casts its value to ScorecardRepository.
    this.scorecardRepositoryProvider =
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

    // This field is named provider but is created with 29. scorecardEntryRepository returns it, while the
    // field provider29 is created with 31.
    this.provider =
        HashCombiner.createProvider(selfComponent, 29);

    this.networkDataSource =
        HashCombiner.createProvider(selfComponent, 30);

    this.watchScorecardManager =
        HashCombiner.createProvider(selfComponent, 28);

    this.provider29 =
        HashCombiner.createProvider(selfComponent, 31);

    this.provider30 =
        HashCombiner.createProvider(selfComponent, 32);

    this.garminDeviceManager =
        HashCombiner.createProvider(selfComponent, 27);

    this.sendBatchLog =
        HashCombiner.createProvider(selfComponent, 34);

    this.provide =
        HashCombiner.createProvider(selfComponent, 35);

    this.provideAuthet =
        HashCombiner.createProvider(selfComponent, 36);

    this.syncFromServer =
        HashCombiner.createProvider(selfComponent, 33);

    this.intercomManager =
        HashCombiner.createProvider(selfComponent, 37);

    this.provideProcessLifecycleOwnerProvider =
        HashCombiner.createProvider(selfComponent, 39);

    this.providePlatformDataStoreProvider =
        HashCombiner.createProvider(selfComponent, 40);

    this.providePrefsProvider =
        HashCombiner.createProvider(selfComponent, 38);
    this.availabilityHelper =
        HashCombiner.createProvider(selfComponent, 41);

    this.flavorProfileApiDataSourceProvider =
        HashCombiner.createProvider(selfComponent, 42);
    this.provider19 =
        HashCombiner.createProvider(selfComponent, 43);
    this.provider20 =
        HashCombiner.createProvider(selfComponent, 44);
    this.provider21 =
        HashCombiner.createProvider(selfComponent, 45);
    this.provider22 =
        HashCombiner.createProvider(selfComponent, 46);
    this.provider23 =
        HashCombiner.createProvider(selfComponent, 47);
    this.provider24 =
        HashCombiner.createProvider(selfComponent, 48);

    this.provider25 =
        HashCombiner.createProvider(selfComponent, 49);
    this.provider26 =
        HashCombiner.createProvider(selfComponent, 51);
    this.poiRepositoryProvider =
        HashCombiner.createProvider(selfComponent, 50);
    this.provider27 =
        HashCombiner.createProvider(selfComponent, 52);
    this.provider28 =
        HashCombiner.createProvider(selfComponent, 53);

    this.provider31 =
        HashCombiner.createProvider(selfComponent, 54);
    this.provider32 =
        HashCombiner.createProvider(selfComponent, 55);
    this.provider33 =
        HashCombiner.createProvider(selfComponent, 57);
    this.provider34 =
        HashCombiner.createProvider(selfComponent, 56);
    this.provider35 =
        HashCombiner.createProvider(selfComponent, 58);
    this.provider36 =
        HashCombiner.createProvider(selfComponent, 59);
    this.provider37 =
        HashCombiner.createProvider(selfComponent, 60);
    this.provider38 =
        HashCombiner.createProvider(selfComponent, 61);
    this.provider39 =
        HashCombiner.createProvider(selfComponent, 62);
    this.provider40 =
        HashCombiner.createProvider(selfComponent, 63);
    this.provider41 =
        HashCombiner.createProvider(selfComponent, 64);

    this.provider42 =
        HashCombiner.createProvider(selfComponent, 65);
    this.provider43 =
        HashCombiner.createProvider(selfComponent, 66);
    this.provider44 =
        HashCombiner.createProvider(selfComponent, 67);

    this.provider45 =
        HashCombiner.createProvider(selfComponent, 68);
    this.provider46 =
        HashCombiner.createProvider(selfComponent, 69);
    this.provider47 =
        HashCombiner.createProvider(selfComponent, 70);
    this.provider48 =
        HashCombiner.createProvider(selfComponent, 71);
    this.provider49 =
        HashCombiner.createProvider(selfComponent, 72);
    this.provider50 =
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
   * Returns provider4, the same provider BaseApplication casts to BrazeManager.
   */
  public static Provider brazeManager(AppComponent component) {
    return component.provider4;
  }

  public static Provider resourceStringProvider(AppComponent component) {
    return component.provider22;
  }

  public static Provider courseConditionsRepository(AppComponent component) {
    return component.provider24;
  }

  public static Provider communityApi(AppComponent component) {
    return component.provider13;
  }

  /**
   * Returns the field provider, which is created with 29, not the field provider29.
   */
  public static Provider scorecardEntryRepository(AppComponent component) {
    return component.provider;
  }

  public static DiModule getContextModule(AppComponent component) {
    return component.contextModule;
  }

  public static SharedHelper getSharedHelper(AppComponent component) {
    return component.sharedHelper;
  }

  public static Provider scorecardRepository(AppComponent component) {
    return component.scorecardRepositoryProvider;
  }

  public static Provider urlBuilder(AppComponent component) {
    return component.provider19;
  }

  public static Provider permissionChecker(AppComponent component) {
    return component.provider16;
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
    return component.provider33;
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
    return component.networkDataSource;
  }

  public static Provider courseListRepository(AppComponent component) {
    return component.provider8;
  }

  public static Provider courseLayoutRepository(AppComponent component) {
    return component.provider9;
  }

  public static Provider courseRepository(AppComponent component) {
    return component.provider7;
  }

  public static Provider discManufacturerRepository(AppComponent component) {
    return component.provider38;
  }

  public static Provider discRepository(AppComponent component) {
    return component.provideLowPrioDispatcherProvider;
  }

  public static Provider ralteRenRepository(AppComponent component) {
    return component.providePurchaseManager;
  }

  public static Provider getFlavorProfileApiDataSource(AppComponent component) {
    return component.flavorProfileApiDataSourceProvider;
  }

  public static Provider photoRepository(AppComponent component) {
    return component.provider44;
  }

  public static Provider playerRepository(AppComponent component) {
    return component.provider10;
  }
}
