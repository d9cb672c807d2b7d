package app.di2;

import com.fenvilin.android.activities.main.MainActivityViewModel;
import com.fenvilin.android.activities.upgrade.UpgradeViewModel;
import com.fenvilin.android.data.SyncHandler;
import com.fenvilin.android.data.account.AccountHandler;
import com.fenvilin.android.data.account.AccountSyncHandler;
import com.fenvilin.android.data.course.CourseRepository;
import com.fenvilin.android.data.course.conditions.CourseConditionsRepository;
import com.fenvilin.android.data.course.hole.CourseHoleRepository;
import com.fenvilin.android.data.course.layout.CourseLayoutRepository;
import com.fenvilin.android.data.course.list.CourseListRepository;
import com.fenvilin.android.data.course.photo.CoursePhotosSyncHandler;
import com.fenvilin.android.data.course.rating.CourseRatingRepository;
import com.fenvilin.android.data.datastore.DataStoreRepository;
import com.fenvilin.android.data.disc.DiscRepository;
import com.fenvilin.android.data.disc.manufactuer.DiscManufacturerRepository;
import com.fenvilin.android.data.disc.throwss.RalteRenRepository;
import com.fenvilin.android.data.experiments.ExperimentsRepository;
import com.fenvilin.android.data.label.RoundLabelRepository;
import com.fenvilin.android.data.leaderboard.LeaderboardsRepository;
import com.fenvilin.android.data.parse.config.ParseConfigHandler;
import com.fenvilin.android.data.photo.PhotoRepository;
import com.fenvilin.android.data.player.PlayerRepository;
import com.fenvilin.android.data.rulebook.RulesRepository;
import com.fenvilin.android.data.scorecard.ScorecardRepository;
import com.fenvilin.android.data.scorecard.entry.ScorecardEntryRepository;
import com.fenvilin.android.data.scorecard.hole.ScorecardHoleRepository;
import com.fenvilin.android.data.scorecard.layout_hole.ScorecardLayoutHoleRepository;
import com.fenvilin.android.data.scorecard.sync.ScorecardLiveSyncHandler;
import com.fenvilin.android.data.store.StoreRepository;
import com.fenvilin.android.data.store.StoreReviewHandler;
import com.fenvilin.android.data.store.photo.StorePhotosSyncHandler;
import com.fenvilin.android.data.streaks.ScoringStreakRepository;
import com.fenvilin.android.data.wearables.garmin.GarminDeviceManager;
import com.fenvilin.android.data.wearables.sync.WatchScorecardManager;
import com.fenvilin.android.managers.dj.TellaRixManager;
import com.fenvilin.android.navigation.ScorecardStartupQuickStartHelperImpl;
import com.fenvilin.android.networking.api.events.EventsRepositoryImpl;
import com.fenvilin.android.networking.api.places.PlacesApi;
import com.fenvilin.android.prompting.PromptVisibilityChecker;
import com.fenvilin.android.screens.account.create.CreateAccountViewModel;
import com.fenvilin.android.screens.account.edit.ProfileEditViewModel;
import com.fenvilin.android.screens.account.login.LoginViewModel;
import com.fenvilin.android.screens.bushnell.TellaRixSettingsViewModel;
import com.fenvilin.android.screens.community.connections.me.CommunityConnectionsViewModel;
import com.fenvilin.android.screens.community.connections.other.CommunityOtherConnectionsViewModel;
import com.fenvilin.android.screens.community.profile.CommunityProfileViewModel;
import com.fenvilin.android.screens.community.weltaZo.CommunityWeltaZoViewModel;
import com.fenvilin.android.screens.course.details.CourseDetailsViewModel;
import com.fenvilin.android.screens.course.events.CourseEventsViewModel;
import com.fenvilin.android.screens.course.layouts.map.CourseLayoutMapViewModel;
import com.fenvilin.android.screens.course.positions.ObdeNexSelectionViewModel;
import com.fenvilin.android.screens.course.proximity.CourseProximityMapViewModel;
import com.fenvilin.android.screens.course.review.CourseReviewsViewModel;
import com.fenvilin.android.screens.course.search.CourseSearchViewModel;
import com.fenvilin.android.screens.course.wishlist.PlayerCourseListViewModel;
import com.fenvilin.android.screens.discs.DiscsViewModel;
import com.fenvilin.android.screens.discs.details.DiscDetailsViewModel;
import com.fenvilin.android.screens.discs.edit.CalteVoViewModel;
import com.fenvilin.android.screens.discs.throwss.ThrowsViewModel;
import com.fenvilin.android.screens.discs.throwss.details.RalteRenDetailsViewModel;
import com.fenvilin.android.screens.discs.throwss.measure.RenteFenViewModel;
import com.fenvilin.android.screens.event.checkin.MelleNoViewModel;
import com.fenvilin.android.screens.event.details.EventDetailsViewModel;
import com.fenvilin.android.screens.event.search.EventSearchViewModel;
import com.fenvilin.android.screens.garmin.GarminDevicesViewModel;
import com.fenvilin.android.screens.home.HomeViewModel;
import com.fenvilin.android.screens.leaderboard.layout.LayoutLeaderboardViewModel;
import com.fenvilin.android.screens.leaderboard.records.RecordsLeaderboardViewModel;
import com.fenvilin.android.screens.leaderboard.select.SelectLeaderboardViewModel;
import com.fenvilin.android.screens.leaderboard.select.layout.SelectLayoutLeaderboardViewModel;
import com.fenvilin.android.screens.leaderboard.throwss.LongestThrowsLeaderboardViewModel;
import com.fenvilin.android.screens.more.MoreViewModel;
import com.fenvilin.android.screens.notifications.NotificationsViewModel;
import com.fenvilin.android.screens.onboarding.first.FirstTimeOnboardingViewModel;
import com.fenvilin.android.screens.onboarding.returning.ReturningOnboardingViewModel;
import com.fenvilin.android.screens.players.PlayersViewModel;
import com.fenvilin.android.screens.players.view.ViewPlayerViewModel;
import com.fenvilin.android.screens.profile.ProfileViewModel;
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetViewModel;
import com.fenvilin.android.activities.ScorecardActivityViewModel;
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics;
import flow.events.SharedEventEmitter;
import com.fenvilin.android.screens.profile.ratings.ProfileRatingsViewModel;
import com.fenvilin.android.screens.rules.RulesViewModel;
import com.fenvilin.android.screens.scorecard.creation.finalize.FinalizeScorecardViewModel;
import com.fenvilin.android.screens.scorecard.creation.selection.course.SelectCourseViewModel;
import com.fenvilin.android.screens.scorecard.creation.selection.layout.SelectLayoutViewModel;
import com.fenvilin.android.screens.scorecard.creation.selection.loading.ScorecardSetupLoadingViewModel;
import com.fenvilin.android.screens.scorecard.creation.selection.players.SelectPlayersEventViewModel;
import com.fenvilin.android.screens.scorecard.creation.selection.players.SelectPlayersViewModel;
import com.fenvilin.android.screens.scorecard.datetime.ScorecardDateTimeViewModel;
import com.fenvilin.android.screens.scorecard.edit.ScorecardPersonalizationViewModel;
import com.fenvilin.android.screens.scorecard.list.ScorecardsViewModel;
import com.fenvilin.android.screens.scorecard.notes.ScorecardNotesViewModel;
import com.fenvilin.android.screens.scorecard.ralreno.RalreNoViewModel;
import com.fenvilin.android.screens.scorecard.players.add.finalize.teams.FinalizeAddTeamsEventViewModel;
import com.fenvilin.android.screens.scorecard.players.add.select.SelectAddPlayersEventViewModel;
import com.fenvilin.android.screens.scorecard.players.remove.RemovePlayersViewModel;
import com.fenvilin.android.screens.scorecard.recap.WeltaZoViewModel;
import com.fenvilin.android.screens.scorecard.scoring.ScoringViewModel;
import com.fenvilin.android.screens.scorecard.throwmap.ThrowMapViewModel;
import com.fenvilin.android.screens.scorecard.update.UpdateScorecardViewModel;
import com.fenvilin.android.screens.settings.SettingsViewModel;
import com.fenvilin.android.screens.store.details.StoreDetailsViewModel;
import com.fenvilin.android.screens.store.reviews.StoreReviewsViewModel;
import com.fenvilin.android.screens.store.search.StoresViewModel;
import com.fenvilin.android.screens.streak.StreakViewModel;
import com.fenvilin.android.ui.course.badges.CourseBadgesViewModel;
import com.fenvilin.android.ui.sheets.players.SelectPlayerSheetViewModel;
import com.fenvilin.android.ui.sheets.rounds.RoundFilterSheetViewModel;

import app.about.AboutViewModel;
import analytics.AccountViewModel;
import app.analytics.AnalyticsTracker;
import com.fenvilin.android.surveys.TalsanoHandler;
import billing.BillingManager;
import braze.BrazeManager;
import app.compose.singletons.CarouselAnalytics;
import app.feed.factory.CommunityApi;
import android.content.ClipboardManager;
import coroutines.AppDispatchers;
import app.ui.compose8.CreatePlayerViewModel;
import app.lazycontent.CreateCustomScorecardViewModel;
import app.compose.controls.DemographicsViewModel;
import app.caltevo.TitleHolder;
import app.discs.list.DiscDataFormatter;
import app.ui.finalize.FinalizeAddPlayersViewModel;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import support.IntercomManager;
import course.labels.LabelProvider;
import app.leaderboard3.AndroidContextHolder;
import com.fenvilin.android.managers.location.ScoringLocationManager;
import app.scoring.LocationUpdateManager;
import app.ui.celebration.LoginHelpViewModel;
import app.network.NetworkStatus;
import app.community.nices.NicedByViewModel;
import app.ui.content.TopAppBarHost;
import app.notifications.PermissionChecker;
import app.photogallery.GenericPhotoGalleryViewModel;
import app.photogallery.PhotoGalleryViewModel;
import app.photoupload.PhotoUploadViewModel;
import previews.RatingsViewModel;
import app.renletra.ui.ProFeatureListViewModel;
import app.navigation2.RenleTraViewModel;
import scorecard.recap.AccountDependencies;
import scorecard.recap.StringResources;
import app.resources2.ResourceStringProvider;
import app.map.compose.ScorecardMapViewModel;
import api.ScorecardsApi;
import app.scoring2.ScorecardStrings;
import fenvilin.di.AppServicesModule;
import snackbar.SnackbarViewModel;
import flow.events.SnackyChannelProvider;
import app.steps.flags.StepCountHandler;
import app.compose2.ViewContextHolder;
import app.miratro.ContextHolder;
import app.ralteren.ResourceWrapper;
import app.util.time.RelativeTimeFormatter;
import tracking.AnalyticsHelper;
import app.tts.TtsAnnouncer;
import settings.FenviLinUrlBuilder;
import api.UserApi;
import app.util2.AppUpdateChecker;
import core.NotificationHoleChangeHandler;
import screens.RenleTraWelcomeViewModel;

/* Switching provider: creates the binding selected by bindingId (0-99 in create(), 100+ below). */
public final class ScreenProvider implements dagger.internal.Provider {
    /**
     * Source of the app-level dependency providers and of the context module used by the service
     * bindings. Some providers are read as fields and others through static AppComponent
     * accessors; both are followed by get() in this class.
     */
    public final AppComponent component;
    /**
     * Supplies the SavedStateHandle, the services module and the screen-level holders such as
     * LocalizedStrings, MapContextHolder and ScoringConfig. A binding that takes one of these
     * depends on this object as well as on component.
     */
    public final ViewModelComponentImpl factories;
    /**
     * Final, so it selects the same case for the life of this provider. One ScreenProvider
     * therefore always builds the same kind of object.
     */
    public final int bindingId;

    /**
     * No check is made on the id here, so any int is accepted. An id without a case only fails
     * later, when get() is called.
     */
    public ScreenProvider(AppComponent component, ViewModelComponentImpl factories, int bindingId) {
        this.component = component;
        this.factories = factories;
        this.bindingId = bindingId;
    }

    /**
     * Every call builds a new instance, and nothing is cached in this class. A caller that needs
     * one instance must keep the result itself rather than call get() again.
     */
    @Override
    public final Object get() {
        // Integer division picks which switch handles the id. Ids 0-99 give 0 and go to create(),
        // and ids 100-199 give 1 and go to screenProviderVM2(). For example, 101 / 100 = 1, so 101
        // reaches the second switch, while 99 / 100 = 0 stays in the first. Java division
        // truncates toward zero, so -5 / 100 is also 0 and fails inside create(). An id of -150
        // gives -1 and fails in the default below.
        switch (this.bindingId / 100) {
            case 0:
                return create();
            case 1:
                return screenProviderVM2();
            default:
                // An id outside both ranges is a wiring error, not a runtime state. It fails with
                // the id as the AssertionError message instead of returning null to the caller.
                throw new AssertionError(this.bindingId);
        }
    }

    private Object screenProviderVM2() {
        // Only ids 100 to 105 have cases here, so 106-199 pass the first switch and then throw in
        // this default. A new binding after 105 needs a case in this switch. An id of 200 or more
        // also needs a new branch in get(), because 200 / 100 = 2 has none.
        switch (this.bindingId) {
            case 100:
                AppServicesModule.Companion appHelpers = this.factories.appHelpers;
                // The Context is read straight from the component's contextModule field, not
                // through a provider get(). A new ContextHolder wraps it on every call.
                return new ContextHolder(this.component.contextModule.context);
            case 101:
                // The SavedStateHandle is read as a field of factories. create() reaches it
                // through ViewModelComponentImpl.getSavedStateHandle instead; both take it from
                // the same factories object this provider was built with.
                return new UpdateScorecardViewModel(this.factories.savedStateHandle, (ScorecardRepository) this.component.scorecardRepository.get(), (PlayerRepository) this.component.playerRepository.get(), (ResourceStringProvider) this.component.resourceStringProviderProvider.get(), (AnalyticsTracker) this.component.mixpanelAnalytics.get());
            case 102:
                return new UpgradeViewModel(this.factories.savedStateHandle, (AnalyticsTracker) this.component.mixpanelAnalytics.get(), (BrazeManager) this.component.brazeManager.get(), (BillingManager) this.component.billingManagerProvider.get(), (AccountHandler) this.component.accountHandler.get(), (AccountSyncHandler) this.component.accountSyncHandler.get(), (NetworkStatus) this.component.networkStatus.get(), (ResourceStringProvider) this.component.resourceStringProviderProvider.get());
            case 103:
                return new ViewPlayerViewModel(this.factories.savedStateHandle, (AnalyticsTracker) this.component.mixpanelAnalytics.get(), (PlayerRepository) this.component.playerRepository.get(), (ScorecardRepository) this.component.scorecardRepository.get(), (AccountHandler) this.component.accountHandler.get(), (CommunityApi) this.component.communityApi.get(), (ResourceStringProvider) this.component.resourceStringProviderProvider.get());
            case 104:
                return new AccountRequiredBottomSheetViewModel((AnalyticsTracker) AppComponent.analyticsTracker(this.component).get());
            case 105:
                return new ScorecardActivityViewModel((SharedEventEmitter) this.component.snackyChannelProvider.get(), (MixpanelAnalytics) this.component.mixpanelAnalytics.get());
            default:
                throw new AssertionError(this.bindingId);
        }
    }

    /**
     * Builds the binding for ids 0-99, and every id in that range has a case. From get(), the only
     * ids that reach this default are -1 to -99, since they divide to 0. Each call constructs a
     * fresh object and calls get() on every dependency provider again. Whether those dependencies
     * are shared depends on the providers, not on this method.
     */
    public final Object create() {
        switch (this.bindingId) {
            // The id is the only link between a ScreenProvider and what it builds. Renumbering a
            // case changes what every provider created with that id returns. The ids are not
            // grouped by kind: ViewModels, helpers and service providers are interleaved.
            case 0:
                // Each provider's get() result is cast to the constructor's parameter type. If a
                // provider yields some other type, the ClassCastException happens when this
                // binding is requested, not when the graph is built.
                return new AboutViewModel((ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get(), (FenviLinUrlBuilder) AppComponent.urlBuilder(this.component).get());
            case 1:
                // This id returns a helper, not a ViewModel, built around the analytics tracker
                // alone. Id 41 does the same for CarouselAnalytics.
                return new AnalyticsHelper((AnalyticsTracker) AppComponent.analyticsTracker(this.component).get());
            case 2:
                // No SavedStateHandle is passed, so this ViewModel cannot read restored state
                // through its constructor.
                return new AccountViewModel((AccountHandler) AppComponent.accountHandler(this.component).get());
            case 3:
                return new ProfileEditViewModel((PlayerRepository) AppComponent.playerRepository(this.component).get(), (AccountHandler) AppComponent.accountHandler(this.component).get(), (AnalyticsTracker) AppComponent.analyticsTracker(this.component).get(), (BrazeManager) AppComponent.brazeManager(this.component).get(), (NetworkStatus) this.component.networkStatus.get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get(), (ScorecardRepository) AppComponent.scorecardRepository(this.component).get(), (DiscRepository) AppComponent.discRepository(this.component).get(), (RalteRenRepository) AppComponent.ralteRenRepository(this.component).get());
            case 4:
                return new CommunityConnectionsViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories), (AccountHandler) AppComponent.accountHandler(this.component).get(), (PlayerRepository) AppComponent.playerRepository(this.component).get(), (CommunityApi) AppComponent.communityApi(this.component).get(), (AnalyticsTracker) AppComponent.analyticsTracker(this.component).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get());
            case 5:
                return new CommunityOtherConnectionsViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories), (CommunityApi) AppComponent.communityApi(this.component).get(), (AnalyticsTracker) AppComponent.analyticsTracker(this.component).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get());
            case 6:
                // RelativeTimeFormatter and AccountSyncHandler are read as component fields, and
                // the rest through AppComponent accessors. The argument order still has to match
                // the constructor.
                return new CommunityProfileViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories), (DataStoreRepository) AppComponent.dataStoreRepository(this.component).get(), (PlayerRepository) AppComponent.playerRepository(this.component).get(), (CourseRepository) AppComponent.courseRepository(this.component).get(), (ScorecardRepository) AppComponent.scorecardRepository(this.component).get(), (DiscRepository) AppComponent.discRepository(this.component).get(), (RalteRenRepository) AppComponent.ralteRenRepository(this.component).get(), (RelativeTimeFormatter) this.component.relativeTimeFormatter.get(), (AccountHandler) AppComponent.accountHandler(this.component).get(), (CommunityApi) AppComponent.communityApi(this.component).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get(), (AnalyticsTracker) AppComponent.analyticsTracker(this.component).get(), (AccountSyncHandler) this.component.accountSyncHandler.get(), (FenviLinUrlBuilder) AppComponent.urlBuilder(this.component).get(), (BrazeManager) AppComponent.brazeManager(this.component).get());
            case 7:
                // Takes only the SavedStateHandle, and no app-level provider is called for this
                // id. Ids 39 and 60 follow the same pattern.
                return new ScorecardMapViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories));
            case 8:
                return new CommunityWeltaZoViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories), (CommunityApi) AppComponent.communityApi(this.component).get(), (ScorecardRepository) AppComponent.scorecardRepository(this.component).get(), (CourseRepository) AppComponent.courseRepository(this.component).get(), (RoundLabelRepository) this.component.roundLabelRepository.get(), (DataStoreRepository) AppComponent.dataStoreRepository(this.component).get(), (FenviLinUrlBuilder) AppComponent.urlBuilder(this.component).get(), (AccountHandler) AppComponent.accountHandler(this.component).get(), (AnalyticsTracker) AppComponent.analyticsTracker(this.component).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get());
            case 9:
                return new CourseBadgesViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories), (CourseRepository) AppComponent.courseRepository(this.component).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get(), (FenviLinUrlBuilder) AppComponent.urlBuilder(this.component).get(), (AnalyticsTracker) AppComponent.analyticsTracker(this.component).get());
            case 10:
                // Arguments are positional and must follow the constructor's parameter order.
                // CourseConditionsRepository is passed in two positions here, each from its own
                // get() call. The compiler cannot catch a swap between two parameters of the same
                // type, so keep both places when reordering.
                return new CourseDetailsViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories), (PlayerRepository) AppComponent.playerRepository(this.component).get(), (AppDispatchers) AppComponent.appDispatchers(this.component).get(), (CourseRatingRepository) this.component.courseRatingRepository.get(), (CourseRepository) AppComponent.courseRepository(this.component).get(), (CourseListRepository) AppComponent.courseListRepository(this.component).get(), (CourseLayoutRepository) AppComponent.courseLayoutRepository(this.component).get(), (ScorecardEntryRepository) AppComponent.scorecardEntryRepository(this.component).get(), (CourseConditionsRepository) AppComponent.courseConditionsRepository(this.component).get(), (ScorecardRepository) AppComponent.scorecardRepository(this.component).get(), (CourseConditionsRepository) AppComponent.courseConditionsRepository(this.component).get(), (DataStoreRepository) AppComponent.dataStoreRepository(this.component).get(), (CoursePhotosSyncHandler) this.component.coursePhotosSyncHandler.get(), (AccountHandler) AppComponent.accountHandler(this.component).get(), (ClipboardManager) AppComponent.courseDetailsConfig(this.component).get(), (ResourceWrapper) ViewModelComponentImpl.localizedStringsProvider(this.factories).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get(), (AnalyticsTracker) AppComponent.analyticsTracker(this.component).get(), (BrazeManager) AppComponent.brazeManager(this.component).get(), (RelativeTimeFormatter) this.component.relativeTimeFormatter.get(), (FenviLinUrlBuilder) AppComponent.urlBuilder(this.component).get(), (ScorecardStartupQuickStartHelperImpl) AppComponent.scorecardStartupQuickStartHelper(this.component).get(), (UserApi) this.component.userApi.get(), (PromptVisibilityChecker) this.component.promptVisibilityChecker.get());
            case 11:
                // This id does not return a ViewModel; it returns what the services module builds.
                // The module comes from factories and the Context from the app component's context
                // module. The same two-argument pattern is used by ids 13, 15, 24, 26, 29, 38, 48,
                // 73, 77, 81, 87, 93 and 98.
                return AppServicesModule.provideLeagueService(ViewModelComponentImpl.getServicesModule(this.factories), AppServicesModule.provideContext(AppComponent.getContextModule(this.component)));
            case 12:
                // EventListingHolder comes from factories, not from component. This ViewModel's
                // inputs therefore span both sources.
                return new CourseEventsViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories), (CourseRepository) AppComponent.courseRepository(this.component).get(), (ResourceWrapper) ViewModelComponentImpl.eventListingProvider(this.factories).get());
            case 13:
                return AppServicesModule.provideScoreService(ViewModelComponentImpl.getServicesModule(this.factories), AppServicesModule.provideContext(AppComponent.getContextModule(this.component)));
            case 14:
                // MapContextHolder comes from factories, while the location and permission
                // dependencies come from component. Both sources have to be in place before this
                // id can be built.
                return new CourseLayoutMapViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories), (CourseLayoutRepository) AppComponent.courseLayoutRepository(this.component).get(), (DataStoreRepository) AppComponent.dataStoreRepository(this.component).get(), (AccountHandler) AppComponent.accountHandler(this.component).get(), (course.map.state.ContextHolder) ViewModelComponentImpl.getCachedProvider15(this.factories).get(), (PermissionChecker) AppComponent.permissionChecker(this.component).get(), (LocationUpdateManager) AppComponent.locationUpdateManager(this.component).get(), (FenviLinUrlBuilder) AppComponent.urlBuilder(this.component).get());
            case 15:
                return AppServicesModule.provideCourseService(ViewModelComponentImpl.getServicesModule(this.factories), AppServicesModule.provideContext(AppComponent.getContextModule(this.component)));
            case 16:
                return new CourseProximityMapViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories), (CourseRepository) AppComponent.courseRepository(this.component).get(), (StoreRepository) this.component.storeRepository.get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get());
            case 17:
                return new CourseReviewsViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories), (PlayerRepository) AppComponent.playerRepository(this.component).get(), (CourseRatingRepository) this.component.courseRatingRepository.get(), (CourseRepository) AppComponent.courseRepository(this.component).get(), (CourseLayoutRepository) AppComponent.courseLayoutRepository(this.component).get(), (AccountHandler) AppComponent.accountHandler(this.component).get(), (AnalyticsTracker) AppComponent.analyticsTracker(this.component).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get());
            case 18:
                return new CourseSearchViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories), (AppDispatchers) AppComponent.appDispatchers(this.component).get(), (AccountHandler) AppComponent.accountHandler(this.component).get(), (CourseRepository) AppComponent.courseRepository(this.component).get(), (StoreRepository) this.component.storeRepository.get(), (PlayerRepository) AppComponent.playerRepository(this.component).get(), (CourseListRepository) AppComponent.courseListRepository(this.component).get(), (ScorecardRepository) AppComponent.scorecardRepository(this.component).get(), (ScorecardStartupQuickStartHelperImpl) AppComponent.scorecardStartupQuickStartHelper(this.component).get(), (PlacesApi) this.component.placesApi.get(), (CourseConditionsRepository) AppComponent.courseConditionsRepository(this.component).get(), (DataStoreRepository) AppComponent.dataStoreRepository(this.component).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get(), (AnalyticsTracker) AppComponent.analyticsTracker(this.component).get(), (BrazeManager) AppComponent.brazeManager(this.component).get(), (LocationUpdateManager) AppComponent.locationUpdateManager(this.component).get(), (FenviLinUrlBuilder) AppComponent.urlBuilder(this.component).get());
            case 19:
                return new CreateAccountViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories), (AppDispatchers) AppComponent.appDispatchers(this.component).get(), (PlayerRepository) AppComponent.playerRepository(this.component).get(), (AccountHandler) AppComponent.accountHandler(this.component).get(), (ExperimentsRepository) this.component.experimentsRepository.get(), (DataStoreRepository) AppComponent.dataStoreRepository(this.component).get(), (BrazeManager) AppComponent.brazeManager(this.component).get(), (IntercomManager) this.component.intercomManager.get(), (AnalyticsTracker) AppComponent.analyticsTracker(this.component).get(), (SyncHandler) AppComponent.syncHandler(this.component).get(), (FenviLinUrlBuilder) AppComponent.urlBuilder(this.component).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get());
            case 20:
                return new CreateCustomScorecardViewModel((ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get());
            case 21:
                return new CreatePlayerViewModel((AnalyticsTracker) AppComponent.analyticsTracker(this.component).get(), (PlayerRepository) AppComponent.playerRepository(this.component).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get());
            case 22:
                return new DemographicsViewModel((PlayerRepository) AppComponent.playerRepository(this.component).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get());
            case 23:
                // The DiscDataFormatter provider is read as a field of factories, unlike the other
                // factories providers, which go through static accessors. Id 30 uses the same
                // field.
                return new DiscDetailsViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories), (DiscRepository) AppComponent.discRepository(this.component).get(), (DataStoreRepository) AppComponent.dataStoreRepository(this.component).get(), (DiscDataFormatter) this.factories.discDataFormatterProvider.get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get());
            case 24:
                return AppServicesModule.provideTournamentService(ViewModelComponentImpl.getServicesModule(this.factories), AppServicesModule.provideContext(AppComponent.getContextModule(this.component)));
            case 25:
                return new CalteVoViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories), (DiscRepository) AppComponent.discRepository(this.component).get(), (DiscManufacturerRepository) AppComponent.discManufacturerRepository(this.component).get(), (BrazeManager) AppComponent.brazeManager(this.component).get(), (AnalyticsTracker) AppComponent.analyticsTracker(this.component).get(), (TitleHolder) ViewModelComponentImpl.titleHolderProvider(this.factories).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get());
            case 26:
                return AppServicesModule.provideRoundService(ViewModelComponentImpl.getServicesModule(this.factories), AppServicesModule.provideContext(AppComponent.getContextModule(this.component)));
            case 27:
                return new TellaRixSettingsViewModel((DataStoreRepository) AppComponent.dataStoreRepository(this.component).get(), (TellaRixManager) this.component.tellaRixManager.get(), (TtsAnnouncer) this.component.ttsAnnouncer.get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get());
            case 28:
                return new RalteRenDetailsViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories), (RalteRenRepository) AppComponent.ralteRenRepository(this.component).get(), (DiscRepository) AppComponent.discRepository(this.component).get(), (ResourceWrapper) ViewModelComponentImpl.ralteRenContextProvider(this.factories).get(), (DataStoreRepository) AppComponent.dataStoreRepository(this.component).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get());
            case 29:
                return AppServicesModule.provideFeedService(ViewModelComponentImpl.getServicesModule(this.factories), AppServicesModule.provideContext(AppComponent.getContextModule(this.component)));
            case 30:
                return new DiscsViewModel((AnalyticsTracker) AppComponent.analyticsTracker(this.component).get(), (DiscRepository) AppComponent.discRepository(this.component).get(), (RalteRenRepository) AppComponent.ralteRenRepository(this.component).get(), (DataStoreRepository) AppComponent.dataStoreRepository(this.component).get(), (DiscDataFormatter) this.factories.discDataFormatterProvider.get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get());
            case 31:
                return new EventDetailsViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories), (AppDispatchers) AppComponent.appDispatchers(this.component).get(), (EventsRepositoryImpl) AppComponent.eventsRepository(this.component).get(), (CourseRepository) AppComponent.courseRepository(this.component).get(), (CourseLayoutRepository) AppComponent.courseLayoutRepository(this.component).get(), (ScorecardRepository) AppComponent.scorecardRepository(this.component).get(), (PlayerRepository) AppComponent.playerRepository(this.component).get(), (AccountHandler) AppComponent.accountHandler(this.component).get(), (FenviLinUrlBuilder) AppComponent.urlBuilder(this.component).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get(), (AnalyticsTracker) AppComponent.analyticsTracker(this.component).get());
            case 32:
                return new EventSearchViewModel((PermissionChecker) AppComponent.permissionChecker(this.component).get(), (EventsRepositoryImpl) AppComponent.eventsRepository(this.component).get(), (DataStoreRepository) AppComponent.dataStoreRepository(this.component).get(), (AccountHandler) AppComponent.accountHandler(this.component).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get(), (AnalyticsTracker) AppComponent.analyticsTracker(this.component).get(), (LocationUpdateManager) AppComponent.locationUpdateManager(this.component).get(), (FenviLinUrlBuilder) AppComponent.urlBuilder(this.component).get());
            case 33:
                return new FinalizeAddPlayersViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories), (EventsRepositoryImpl) AppComponent.eventsRepository(this.component).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get());
            case 34:
                return new FinalizeAddTeamsEventViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories), (EventsRepositoryImpl) AppComponent.eventsRepository(this.component).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get());
            case 35:
                // CourseLayoutRepository is passed in two positions, each fetched separately. As
                // with every same-typed pair, a swap or dropped argument still compiles and only
                // shifts which slot receives which instance.
                return new FinalizeScorecardViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories), (CourseLayoutRepository) AppComponent.courseLayoutRepository(this.component).get(), (ScorecardRepository) AppComponent.scorecardRepository(this.component).get(), (EventsRepositoryImpl) AppComponent.eventsRepository(this.component).get(), (AnalyticsTracker) AppComponent.analyticsTracker(this.component).get(), (BrazeManager) AppComponent.brazeManager(this.component).get(), (CourseLayoutRepository) AppComponent.courseLayoutRepository(this.component).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get(), (AccountHandler) AppComponent.accountHandler(this.component).get(), (PlayerRepository) AppComponent.playerRepository(this.component).get(), (PermissionChecker) AppComponent.permissionChecker(this.component).get(), (DataStoreRepository) AppComponent.dataStoreRepository(this.component).get());
            case 36:
                return new FirstTimeOnboardingViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get(), (AccountHandler) AppComponent.accountHandler(this.component).get(), (PermissionChecker) AppComponent.permissionChecker(this.component).get(), (AnalyticsTracker) AppComponent.analyticsTracker(this.component).get(), (BrazeManager) AppComponent.brazeManager(this.component).get(), (LocationUpdateManager) AppComponent.locationUpdateManager(this.component).get(), (CourseRepository) AppComponent.courseRepository(this.component).get(), (DataStoreRepository) AppComponent.dataStoreRepository(this.component).get());
            case 37:
                // ScreenEvents comes from factories; GarminDeviceManager and ParseConfigHandler
                // are component fields.
                return new GarminDevicesViewModel((GarminDeviceManager) this.component.garminDeviceManager.get(), (ParseConfigHandler) this.component.parseConfigHandler.get(), (AccountHandler) AppComponent.accountHandler(this.component).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get(), (ResourceWrapper) ViewModelComponentImpl.getCachedProvider38(this.factories).get());
            case 38:
                return AppServicesModule.provideScorecardService(ViewModelComponentImpl.getServicesModule(this.factories), AppServicesModule.provideContext(AppComponent.getContextModule(this.component)));
            case 39:
                return new GenericPhotoGalleryViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories));
            case 40:
                return new HomeViewModel((ScoringStreakRepository) this.component.scoringStreakRepository.get(), (ScorecardRepository) AppComponent.scorecardRepository(this.component).get(), (ScorecardEntryRepository) AppComponent.scorecardEntryRepository(this.component).get(), (PlayerRepository) AppComponent.playerRepository(this.component).get(), (CourseRepository) AppComponent.courseRepository(this.component).get(), (DataStoreRepository) AppComponent.dataStoreRepository(this.component).get(), (AnalyticsTracker) AppComponent.analyticsTracker(this.component).get(), (ParseConfigHandler) this.component.parseConfigHandler.get(), (AccountHandler) AppComponent.accountHandler(this.component).get(), (AccountSyncHandler) this.component.accountSyncHandler.get(), (SyncHandler) AppComponent.syncHandler(this.component).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get(), (RelativeTimeFormatter) this.component.relativeTimeFormatter.get(), (FenviLinUrlBuilder) AppComponent.urlBuilder(this.component).get(), (CommunityApi) AppComponent.communityApi(this.component).get(), (AppUpdateChecker) this.component.appVersionManager.get(), (TalsanoHandler) this.component.appSettings.get(), (ScorecardStartupQuickStartHelperImpl) AppComponent.scorecardStartupQuickStartHelper(this.component).get(), (PromptVisibilityChecker) this.component.promptVisibilityChecker.get());
            case 41:
                return new CarouselAnalytics((AnalyticsTracker) AppComponent.analyticsTracker(this.component).get());
            case 42:
                return new LayoutLeaderboardViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories), (CourseLayoutRepository) AppComponent.courseLayoutRepository(this.component).get(), (LeaderboardsRepository) this.component.leaderboardsRepository.get(), (AccountHandler) AppComponent.accountHandler(this.component).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get(), (AnalyticsTracker) AppComponent.analyticsTracker(this.component).get());
            case 43:
                return new LoginHelpViewModel((AppDispatchers) AppComponent.appDispatchers(this.component).get(), (AccountHandler) AppComponent.accountHandler(this.component).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get());
            case 44:
                return new LoginViewModel((PlayerRepository) AppComponent.playerRepository(this.component).get(), (ExperimentsRepository) this.component.experimentsRepository.get(), (DataStoreRepository) AppComponent.dataStoreRepository(this.component).get(), (AccountHandler) AppComponent.accountHandler(this.component).get(), (IntercomManager) this.component.intercomManager.get(), (SyncHandler) AppComponent.syncHandler(this.component).get(), (AppDispatchers) AppComponent.appDispatchers(this.component).get(), (AnalyticsTracker) AppComponent.analyticsTracker(this.component).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get(), (PermissionChecker) AppComponent.permissionChecker(this.component).get());
            case 45:
                return new LongestThrowsLeaderboardViewModel((AnalyticsTracker) AppComponent.analyticsTracker(this.component).get(), (LeaderboardsRepository) this.component.leaderboardsRepository.get(), (AccountHandler) AppComponent.accountHandler(this.component).get(), (DataStoreRepository) AppComponent.dataStoreRepository(this.component).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get());
            case 46:
                return new MainActivityViewModel((GarminDeviceManager) this.component.garminDeviceManager.get(), (PlayerRepository) AppComponent.playerRepository(this.component).get(), (AccountHandler) AppComponent.accountHandler(this.component).get(), (BrazeManager) AppComponent.brazeManager(this.component).get(), (SnackyChannelProvider) this.component.snackyChannelProvider.get(), (ScorecardRepository) AppComponent.scorecardRepository(this.component).get(), (DataStoreRepository) AppComponent.dataStoreRepository(this.component).get(), (SyncHandler) AppComponent.syncHandler(this.component).get(), (AccountSyncHandler) this.component.accountSyncHandler.get(), (AppUpdateChecker) this.component.appVersionManager.get(), (IntercomManager) this.component.intercomManager.get(), (FenviLinUrlBuilder) AppComponent.urlBuilder(this.component).get(), (AnalyticsTracker) AppComponent.analyticsTracker(this.component).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get(), (ExperimentsRepository) this.component.experimentsRepository.get());
            case 47:
                // MeasureContextHolder comes from factories; the location, permission and
                // repository dependencies come from component.
                return new RenteFenViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories), (DiscRepository) AppComponent.discRepository(this.component).get(), (RalteRenRepository) AppComponent.ralteRenRepository(this.component).get(), (app.elririx.ContextHolder) ViewModelComponentImpl.getCachedProvider48(this.factories).get(), (DataStoreRepository) AppComponent.dataStoreRepository(this.component).get(), (AnalyticsTracker) AppComponent.analyticsTracker(this.component).get(), (BrazeManager) AppComponent.brazeManager(this.component).get(), (PermissionChecker) AppComponent.permissionChecker(this.component).get(), (LocationUpdateManager) AppComponent.locationUpdateManager(this.component).get());
            case 48:
                return AppServicesModule.provideStatsService(ViewModelComponentImpl.getServicesModule(this.factories), AppServicesModule.provideContext(AppComponent.getContextModule(this.component)));
            case 49:
                return new MoreViewModel((PlayerRepository) AppComponent.playerRepository(this.component).get(), (ScorecardRepository) AppComponent.scorecardRepository(this.component).get(), (DiscRepository) AppComponent.discRepository(this.component).get(), (RalteRenRepository) AppComponent.ralteRenRepository(this.component).get(), (DataStoreRepository) AppComponent.dataStoreRepository(this.component).get(), (AccountHandler) AppComponent.accountHandler(this.component).get(), (AccountSyncHandler) this.component.accountSyncHandler.get(), (AppUpdateChecker) this.component.appVersionManager.get(), (IntercomManager) this.component.intercomManager.get(), (GarminDeviceManager) this.component.garminDeviceManager.get(), (AnalyticsTracker) AppComponent.analyticsTracker(this.component).get(), (FenviLinUrlBuilder) AppComponent.urlBuilder(this.component).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get());
            case 50:
                return new NicedByViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories), (CommunityApi) AppComponent.communityApi(this.component).get(), (AnalyticsTracker) AppComponent.analyticsTracker(this.component).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get());
            case 51:
                return new NotificationsViewModel((AccountHandler) AppComponent.accountHandler(this.component).get(), (CommunityApi) AppComponent.communityApi(this.component).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get(), (ScorecardRepository) AppComponent.scorecardRepository(this.component).get(), (AnalyticsTracker) AppComponent.analyticsTracker(this.component).get(), (RelativeTimeFormatter) this.component.relativeTimeFormatter.get());
            case 52:
                return new PhotoGalleryViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories), (AccountHandler) AppComponent.accountHandler(this.component).get(), (CoursePhotosSyncHandler) this.component.coursePhotosSyncHandler.get(), (StorePhotosSyncHandler) this.component.storePhotosSyncHandler.get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get());
            case 53:
                return new PhotoUploadViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories), (PhotoRepository) AppComponent.photoRepository(this.component).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get(), (AnalyticsTracker) AppComponent.analyticsTracker(this.component).get());
            case 54:
                return new MelleNoViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories), (AppDispatchers) AppComponent.appDispatchers(this.component).get(), (EventsRepositoryImpl) AppComponent.eventsRepository(this.component).get(), (RelativeTimeFormatter) this.component.relativeTimeFormatter.get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get(), (AnalyticsTracker) AppComponent.analyticsTracker(this.component).get());
            case 55:
                return new PlayerCourseListViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories), (DataStoreRepository) AppComponent.dataStoreRepository(this.component).get(), (CourseListRepository) AppComponent.courseListRepository(this.component).get(), (ScorecardRepository) AppComponent.scorecardRepository(this.component).get(), (AccountHandler) AppComponent.accountHandler(this.component).get(), (ScorecardStartupQuickStartHelperImpl) AppComponent.scorecardStartupQuickStartHelper(this.component).get(), (AnalyticsTracker) AppComponent.analyticsTracker(this.component).get(), (BrazeManager) AppComponent.brazeManager(this.component).get(), (PermissionChecker) AppComponent.permissionChecker(this.component).get(), (LocationUpdateManager) AppComponent.locationUpdateManager(this.component).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get());
            case 56:
                return new RalreNoViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories), (ScorecardEntryRepository) AppComponent.scorecardEntryRepository(this.component).get(), (CourseLayoutRepository) AppComponent.courseLayoutRepository(this.component).get(), (ScorecardLayoutHoleRepository) this.component.scorecardLayoutHoleRepository.get(), (ScorecardRepository) AppComponent.scorecardRepository(this.component).get(), (AnalyticsTracker) AppComponent.analyticsTracker(this.component).get());
            case 57:
                return new PlayersViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories), (AnalyticsTracker) AppComponent.analyticsTracker(this.component).get(), (PlayerRepository) AppComponent.playerRepository(this.component).get(), (AccountHandler) AppComponent.accountHandler(this.component).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get(), (FenviLinUrlBuilder) AppComponent.urlBuilder(this.component).get());
            case 58:
                return new ProFeatureListViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories), (AnalyticsTracker) AppComponent.analyticsTracker(this.component).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get(), (AccountHandler) AppComponent.accountHandler(this.component).get());
            case 59:
                return new RenleTraViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get(), (AccountHandler) AppComponent.accountHandler(this.component).get(), (CourseListRepository) AppComponent.courseListRepository(this.component).get(), (AnalyticsTracker) AppComponent.analyticsTracker(this.component).get());
            case 60:
                return new RenleTraWelcomeViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories));
            case 61:
                return new ProfileViewModel((CourseListRepository) AppComponent.courseListRepository(this.component).get(), (RalteRenRepository) AppComponent.ralteRenRepository(this.component).get(), (ScorecardEntryRepository) AppComponent.scorecardEntryRepository(this.component).get(), (DataStoreRepository) AppComponent.dataStoreRepository(this.component).get(), (CourseRatingRepository) this.component.courseRatingRepository.get(), (AccountHandler) AppComponent.accountHandler(this.component).get(), (AccountSyncHandler) this.component.accountSyncHandler.get(), (AnalyticsTracker) AppComponent.analyticsTracker(this.component).get(), (BrazeManager) AppComponent.brazeManager(this.component).get(), (DataStoreRepository) AppComponent.dataStoreRepository(this.component).get(), (DataStoreRepository) AppComponent.dataStoreRepository(this.component).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get(), (PlayerRepository) AppComponent.playerRepository(this.component).get(), (ScorecardRepository) AppComponent.scorecardRepository(this.component).get(), (DiscRepository) AppComponent.discRepository(this.component).get(), (RalteRenRepository) AppComponent.ralteRenRepository(this.component).get(), (CourseRepository) AppComponent.courseRepository(this.component).get(), (FenviLinUrlBuilder) AppComponent.urlBuilder(this.component).get(), (CommunityApi) AppComponent.communityApi(this.component).get());
            case 62:
                return new RatingsViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories), (AnalyticsTracker) AppComponent.analyticsTracker(this.component).get());
            case 63:
                return new ProfileRatingsViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories), (CourseRatingRepository) this.component.courseRatingRepository.get(), (AnalyticsTracker) AppComponent.analyticsTracker(this.component).get());
            case 64:
                return new RecordsLeaderboardViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories), (AnalyticsTracker) AppComponent.analyticsTracker(this.component).get(), (LeaderboardsRepository) this.component.leaderboardsRepository.get(), (AccountHandler) AppComponent.accountHandler(this.component).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get());
            case 65:
                return new RemovePlayersViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories), (ScorecardEntryRepository) AppComponent.scorecardEntryRepository(this.component).get(), (EventsRepositoryImpl) AppComponent.eventsRepository(this.component).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get());
            case 66:
                return new ReturningOnboardingViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories), (AnalyticsTracker) AppComponent.analyticsTracker(this.component).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get(), (AccountHandler) AppComponent.accountHandler(this.component).get(), (PermissionChecker) AppComponent.permissionChecker(this.component).get(), (DataStoreRepository) AppComponent.dataStoreRepository(this.component).get());
            case 67:
                return new RoundFilterSheetViewModel((RoundLabelRepository) this.component.roundLabelRepository.get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get());
            case 68:
                return new RulesViewModel((AnalyticsTracker) AppComponent.analyticsTracker(this.component).get(), (RulesRepository) AppComponent.rulesRepository(this.component).get());
            case 69:
                return new SnackbarViewModel((SnackyChannelProvider) this.component.snackyChannelProvider.get(), (AnalyticsTracker) AppComponent.analyticsTracker(this.component).get());
            case 70:
                return new ScorecardDateTimeViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories), (ScorecardRepository) AppComponent.scorecardRepository(this.component).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get());
            case 71:
                return new ThrowMapViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories), (ScorecardRepository) AppComponent.scorecardRepository(this.component).get(), (DataStoreRepository) AppComponent.dataStoreRepository(this.component).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get());
            case 72:
                // TopAppBarHost comes from factories, so this binding also depends on the
                // factories object, not only on app-level providers.
                return new ScorecardNotesViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories), (AppDispatchers) AppComponent.appDispatchers(this.component).get(), (ScorecardRepository) AppComponent.scorecardRepository(this.component).get(), (AccountHandler) AppComponent.accountHandler(this.component).get(), (TopAppBarHost) ViewModelComponentImpl.topAppBarHostProvider(this.factories).get());
            case 73:
                return AppServicesModule.provideMapService(ViewModelComponentImpl.getServicesModule(this.factories), AppServicesModule.provideContext(AppComponent.getContextModule(this.component)));
            case 74:
                return new ScorecardPersonalizationViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories), (AppDispatchers) AppComponent.appDispatchers(this.component).get(), (ScorecardRepository) AppComponent.scorecardRepository(this.component).get(), (ScorecardEntryRepository) AppComponent.scorecardEntryRepository(this.component).get(), (ScorecardLayoutHoleRepository) this.component.scorecardLayoutHoleRepository.get(), (CourseLayoutRepository) AppComponent.courseLayoutRepository(this.component).get(), (RoundLabelRepository) this.component.roundLabelRepository.get(), (DataStoreRepository) AppComponent.dataStoreRepository(this.component).get(), (ScorecardLiveSyncHandler) this.component.scorecardLiveSyncHandler.get(), (AnalyticsTracker) AppComponent.analyticsTracker(this.component).get(), (BrazeManager) AppComponent.brazeManager(this.component).get(), (StepCountHandler) this.component.stepCountHandler.get(), (AccountHandler) AppComponent.accountHandler(this.component).get(), (FenviLinUrlBuilder) AppComponent.urlBuilder(this.component).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get());
            case 75:
                // AccountDependencies and StringResources both come from factories, and everything
                // else from component. They sit between other arguments, so check their positions
                // against the constructor when changing either.
                return new WeltaZoViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories), (ScorecardEntryRepository) AppComponent.scorecardEntryRepository(this.component).get(), (CourseLayoutRepository) AppComponent.courseLayoutRepository(this.component).get(), (ScorecardLayoutHoleRepository) this.component.scorecardLayoutHoleRepository.get(), (ScorecardRepository) AppComponent.scorecardRepository(this.component).get(), (ScoringStreakRepository) this.component.scoringStreakRepository.get(), (CourseConditionsRepository) AppComponent.courseConditionsRepository(this.component).get(), (PlayerRepository) AppComponent.playerRepository(this.component).get(), (EventsRepositoryImpl) AppComponent.eventsRepository(this.component).get(), (ScorecardLiveSyncHandler) this.component.scorecardLiveSyncHandler.get(), (AccountHandler) AppComponent.accountHandler(this.component).get(), (CourseRatingRepository) this.component.courseRatingRepository.get(), (RoundLabelRepository) this.component.roundLabelRepository.get(), (DataStoreRepository) AppComponent.dataStoreRepository(this.component).get(), (CommunityApi) AppComponent.communityApi(this.component).get(), (AnalyticsTracker) AppComponent.analyticsTracker(this.component).get(), (BrazeManager) AppComponent.brazeManager(this.component).get(), (AccountDependencies) ViewModelComponentImpl.accountDependenciesProvider(this.factories).get(), (StringResources) ViewModelComponentImpl.stringResourcesProvider(this.factories).get(), (StepCountHandler) this.component.stepCountHandler.get(), (FenviLinUrlBuilder) AppComponent.urlBuilder(this.component).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get(), (PromptVisibilityChecker) this.component.promptVisibilityChecker.get());
            case 76:
                // Among the services module calls, this is the only one that takes a dependency
                // beyond the module and the Context. It fetches the AccountHandler, so building
                // this service also calls that provider's get().
                return AppServicesModule.provideAccountService(ViewModelComponentImpl.getServicesModule(this.factories), AppServicesModule.provideContext(AppComponent.getContextModule(this.component)), (AccountHandler) AppComponent.accountHandler(this.component).get());
            case 77:
                return AppServicesModule.provideNotificationService(ViewModelComponentImpl.getServicesModule(this.factories), AppServicesModule.provideContext(AppComponent.getContextModule(this.component)));
            case 78:
                return new ScorecardSetupLoadingViewModel((ScorecardStartupQuickStartHelperImpl) AppComponent.scorecardStartupQuickStartHelper(this.component).get());
            case 79:
                return new ScorecardsViewModel((ScorecardRepository) AppComponent.scorecardRepository(this.component).get(), (AccountHandler) AppComponent.accountHandler(this.component).get(), (DataStoreRepository) AppComponent.dataStoreRepository(this.component).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get(), (AnalyticsTracker) AppComponent.analyticsTracker(this.component).get());
            case 80:
                // The longest argument list in this class. A single request runs get() on each of
                // these providers once, in this order, before the constructor runs. A provider
                // that throws stops construction at that point.
                return new ScoringViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories), (ScorecardLayoutHoleRepository) this.component.scorecardLayoutHoleRepository.get(), (PlayerRepository) AppComponent.playerRepository(this.component).get(), (AppDispatchers) AppComponent.appDispatchers(this.component).get(), (ScorecardRepository) AppComponent.scorecardRepository(this.component).get(), (ScorecardEntryRepository) AppComponent.scorecardEntryRepository(this.component).get(), (ScorecardHoleRepository) AppComponent.scorecardHoleRepository(this.component).get(), (CourseRepository) AppComponent.courseRepository(this.component).get(), (CourseListRepository) AppComponent.courseListRepository(this.component).get(), (CourseLayoutRepository) AppComponent.courseLayoutRepository(this.component).get(), (ScorecardLiveSyncHandler) this.component.scorecardLiveSyncHandler.get(), (EventsRepositoryImpl) AppComponent.eventsRepository(this.component).get(), (DataStoreRepository) AppComponent.dataStoreRepository(this.component).get(), (AccountHandler) AppComponent.accountHandler(this.component).get(), (WatchScorecardManager) this.component.watchScorecardManager.get(), (StepCountHandler) this.component.stepCountHandler.get(), (PermissionChecker) AppComponent.permissionChecker(this.component).get(), (TellaRixManager) this.component.tellaRixManager.get(), (ScoringLocationManager) AppComponent.locationController(this.component).get(), (TtsAnnouncer) this.component.ttsAnnouncer.get(), (ScorecardStrings) ViewModelComponentImpl.getCachedProvider81(this.factories).get(), (AnalyticsTracker) AppComponent.analyticsTracker(this.component).get(), (TalsanoHandler) this.component.appSettings.get(), (BrazeManager) AppComponent.brazeManager(this.component).get(), (SnackyChannelProvider) this.component.snackyChannelProvider.get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get(), (FenviLinUrlBuilder) AppComponent.urlBuilder(this.component).get(), (NotificationHoleChangeHandler) AppComponent.watchPromptManager(this.component).get(), (FirebaseCrashlytics) AppComponent.getProvider49(this.component).get(), (PromptVisibilityChecker) this.component.promptVisibilityChecker.get());
            case 81:
                return AppServicesModule.provideCacheService(ViewModelComponentImpl.getServicesModule(this.factories), AppServicesModule.provideContext(AppComponent.getContextModule(this.component)));
            case 82:
                return new SelectAddPlayersEventViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories), (AppDispatchers) AppComponent.appDispatchers(this.component).get(), (ScorecardRepository) AppComponent.scorecardRepository(this.component).get(), (PlayerRepository) AppComponent.playerRepository(this.component).get(), (EventsRepositoryImpl) AppComponent.eventsRepository(this.component).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get());
            case 83:
                return new SelectCourseViewModel((CourseRepository) AppComponent.courseRepository(this.component).get(), (CourseConditionsRepository) AppComponent.courseConditionsRepository(this.component).get(), (DataStoreRepository) AppComponent.dataStoreRepository(this.component).get(), (LocationUpdateManager) AppComponent.locationUpdateManager(this.component).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get(), (PermissionChecker) AppComponent.permissionChecker(this.component).get());
            case 84:
                return new SelectLayoutLeaderboardViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories), (NetworkStatus) this.component.networkStatus.get(), (CourseLayoutRepository) AppComponent.courseLayoutRepository(this.component).get(), (CourseRepository) AppComponent.courseRepository(this.component).get(), (PlayerRepository) AppComponent.playerRepository(this.component).get(), (DataStoreRepository) AppComponent.dataStoreRepository(this.component).get(), (ScorecardEntryRepository) AppComponent.scorecardEntryRepository(this.component).get(), (FenviLinUrlBuilder) AppComponent.urlBuilder(this.component).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get());
            case 85:
                return new SelectLayoutViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories), (AppDispatchers) AppComponent.appDispatchers(this.component).get(), (CourseLayoutRepository) AppComponent.courseLayoutRepository(this.component).get(), (CourseRepository) AppComponent.courseRepository(this.component).get(), (CourseConditionsRepository) AppComponent.courseConditionsRepository(this.component).get(), (ScorecardRepository) AppComponent.scorecardRepository(this.component).get(), (NetworkStatus) this.component.networkStatus.get(), (PermissionChecker) AppComponent.permissionChecker(this.component).get(), (FenviLinUrlBuilder) AppComponent.urlBuilder(this.component).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get(), (DataStoreRepository) AppComponent.dataStoreRepository(this.component).get(), (AnalyticsTracker) AppComponent.analyticsTracker(this.component).get());
            case 86:
                // AndroidContextHolder comes from factories, not from component's context holder.
                return new SelectLeaderboardViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories), (CourseLayoutRepository) AppComponent.courseLayoutRepository(this.component).get(), (AndroidContextHolder) ViewModelComponentImpl.androidContextProvider(this.factories).get(), (AnalyticsTracker) AppComponent.analyticsTracker(this.component).get());
            case 87:
                return AppServicesModule.provideImageService(ViewModelComponentImpl.getServicesModule(this.factories), AppServicesModule.provideContext(AppComponent.getContextModule(this.component)));
            case 88:
                return new SelectPlayerSheetViewModel((PlayerRepository) AppComponent.playerRepository(this.component).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get());
            case 89:
                return new SelectPlayersEventViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories), (AppDispatchers) AppComponent.appDispatchers(this.component).get(), (PlayerRepository) AppComponent.playerRepository(this.component).get(), (EventsRepositoryImpl) AppComponent.eventsRepository(this.component).get(), (CourseLayoutRepository) AppComponent.courseLayoutRepository(this.component).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get());
            case 90:
                return new SelectPlayersViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories), (PlayerRepository) AppComponent.playerRepository(this.component).get(), (CourseLayoutRepository) AppComponent.courseLayoutRepository(this.component).get(), (ScorecardRepository) AppComponent.scorecardRepository(this.component).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get(), (AnalyticsTracker) AppComponent.analyticsTracker(this.component).get());
            case 91:
                return new SettingsViewModel((PlayerRepository) AppComponent.playerRepository(this.component).get(), (DataStoreRepository) AppComponent.dataStoreRepository(this.component).get(), (GarminDeviceManager) this.component.garminDeviceManager.get(), (AnalyticsTracker) AppComponent.analyticsTracker(this.component).get(), (PermissionChecker) AppComponent.permissionChecker(this.component).get(), (AccountHandler) AppComponent.accountHandler(this.component).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get());
            case 92:
                // ViewContextHolder comes from factories; the store repository and handlers are
                // component fields.
                return new StoreDetailsViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories), (StoreRepository) this.component.storeRepository.get(), (StorePhotosSyncHandler) this.component.storePhotosSyncHandler.get(), (StoreReviewHandler) this.component.storeReviewHandler.get(), (PlayerRepository) AppComponent.playerRepository(this.component).get(), (AccountHandler) AppComponent.accountHandler(this.component).get(), (ViewContextHolder) ViewModelComponentImpl.viewContextProvider(this.factories).get(), (FenviLinUrlBuilder) AppComponent.urlBuilder(this.component).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get());
            case 93:
                return AppServicesModule.provideSearchService(ViewModelComponentImpl.getServicesModule(this.factories), AppServicesModule.provideContext(AppComponent.getContextModule(this.component)));
            case 94:
                return new StoreReviewsViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories), (StoreRepository) this.component.storeRepository.get(), (AccountHandler) AppComponent.accountHandler(this.component).get(), (StoreReviewHandler) this.component.storeReviewHandler.get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get());
            case 95:
                return new StoresViewModel((DataStoreRepository) AppComponent.dataStoreRepository(this.component).get(), (StoreRepository) this.component.storeRepository.get(), (PlacesApi) this.component.placesApi.get(), (LocationUpdateManager) AppComponent.locationUpdateManager(this.component).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get());
            case 96:
                return new StreakViewModel((ScoringStreakRepository) this.component.scoringStreakRepository.get(), (PlayerRepository) AppComponent.playerRepository(this.component).get(), (AnalyticsTracker) AppComponent.analyticsTracker(this.component).get(), (ScorecardRepository) AppComponent.scorecardRepository(this.component).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get());
            case 97:
                // CourseLabels comes from factories, and ScorecardsApi is read as a component
                // field.
                return new ObdeNexSelectionViewModel(ViewModelComponentImpl.getSavedStateHandle(this.factories), (CourseRepository) AppComponent.courseRepository(this.component).get(), (CourseLayoutRepository) AppComponent.courseLayoutRepository(this.component).get(), (ScorecardLayoutHoleRepository) this.component.scorecardLayoutHoleRepository.get(), (ScorecardRepository) AppComponent.scorecardRepository(this.component).get(), (ScorecardEntryRepository) AppComponent.scorecardEntryRepository(this.component).get(), (CourseHoleRepository) AppComponent.courseHoleRepository(this.component).get(), (ScorecardsApi) this.component.scorecardsApi.get(), (DataStoreRepository) AppComponent.dataStoreRepository(this.component).get(), (LabelProvider) ViewModelComponentImpl.courseLabelsProvider(this.factories).get(), (AnalyticsTracker) AppComponent.analyticsTracker(this.component).get());
            case 98:
                return AppServicesModule.provideSettingsService(ViewModelComponentImpl.getServicesModule(this.factories), AppServicesModule.provideContext(AppComponent.getContextModule(this.component)));
            case 99:
                // The ContextHolder is the one id 100 builds from the component's context.
                return new ThrowsViewModel((AnalyticsTracker) AppComponent.analyticsTracker(this.component).get(), (RalteRenRepository) AppComponent.ralteRenRepository(this.component).get(), (DataStoreRepository) AppComponent.dataStoreRepository(this.component).get(), (ResourceStringProvider) AppComponent.resourceStringProvider(this.component).get(), (ContextHolder) ViewModelComponentImpl.getCachedProvider100(this.factories).get());
            default:
                throw new AssertionError(this.bindingId);
        }
    }
}
