package app.di2;


import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import java.util.Map;
import dagger.hilt.internal.GeneratedComponent;
import di.ViewModelFactoryProvider;
import app.analytics.AnalyticsTracker;
import app.feed.factory.CommunityApi;
import app.notifications.PermissionChecker;
import app.resources2.ResourceStringProvider;
import com.fenvilin.android.data.account.AccountHandler;
import com.fenvilin.android.data.datastore.DataStoreRepository;
import com.fenvilin.android.data.scorecard.ScorecardRepository;
import com.fenvilin.android.ui.sheets.community.report_post.ReportPostBottomSheetViewModel;
import com.fenvilin.android.data.player.PlayerRepository;
import com.fenvilin.android.ui.dialogs.players.FindFriendDialogViewModel;
import com.fenvilin.android.ui.sheets.community.report_profile.ReportProfileBottomSheetViewModel;
import com.fenvilin.android.ui.sheets.mapping.MapMyRoundBottomSheetViewModel;
import com.fenvilin.android.ui.sheets.event.report.ReportEventBottomSheetViewModel;
import events.EventsApi;

/**
 * Holds twelve providers built from appComponent, plus the set of view-model class keys.
 */
public final class ViewModelComponent implements DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, ActivityComponent, GeneratedComponent,
        ViewModelFactoryProvider {
    public final dagger.internal.Provider aProvider;
    public final dagger.internal.Provider bProvider;
    public final dagger.internal.Provider cProvider;
    public final dagger.internal.Provider dProvider;
    public final dagger.internal.Provider eProvider;
    public final dagger.internal.Provider fProvider;
    public final dagger.internal.Provider gProvider;
    public final dagger.internal.Provider hProvider;
    public final dagger.internal.Provider iProvider;
    public final dagger.internal.Provider jProvider;
    public final dagger.internal.Provider kProvider;
    public final dagger.internal.Provider lProvider;

    /**
     * Despite the field name, this stores the SingletonComponent passed to the constructor.
     */
    public final SingletonComponent activityComponent;
    public final AppComponent appComponent;

    /**
     * Each provider wraps its own SwitchingProvider over appComponent. The first int runs 0 through
     * 11 in field order and the second is always 0. DoubleCheck.provider runs once per binding, here at
     * construction. Adding a provider means picking the next unused first int and keeping the
     * field and the number aligned.
     */
    public ViewModelComponent(AppComponent appComponent, SingletonComponent singletonComponent) {
        this.appComponent = appComponent;
        this.activityComponent = singletonComponent;
        this.aProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, 0, 0));
        this.bProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, 1, 0));
        this.cProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, 2, 0));
        this.dProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, 3, 0));
        this.eProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, 4, 0));
        this.fProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, 5, 0));
        this.gProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, 6, 0));
        this.hProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, 7, 0));
        this.iProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, 8, 0));
        this.jProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, 9, 0));
        this.kProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, 10, 0));
        this.lProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, 11, 0));
    }

    /**
     * Builds a map of 89 class-name keys, each mapped to true: the view models Hilt may create,
     * in the order of ViewModelComponentImpl's map. The 89 passed as expected size equals the
     * number of builder.put calls below. Keep the two in step when a key is added or removed.
     */
    public final Map<Class<?>, Boolean> viewModelKeys() {
        MapBuilder<String, Boolean> builder = MapBuilder.newMapBuilder(89);
        builder.put("app.about.AboutViewModel", true);
        builder.put("tracking.AnalyticsHelper", true);
        builder.put("com.fenvilin.android.ui.dialogs.players.add.AddPlayerDialogViewModel", true);
        builder.put("com.fenvilin.android.screens.account.edit.ProfileEditViewModel", true);
        builder.put("com.fenvilin.android.screens.community.connections.me.CommunityConnectionsViewModel", true);
        builder.put("com.fenvilin.android.screens.community.connections.other.CommunityOtherConnectionsViewModel", true);
        builder.put("com.fenvilin.android.screens.community.profile.CommunityProfileViewModel", true);
        builder.put("app.map.compose.ScorecardMapViewModel", true);
        builder.put("com.fenvilin.android.screens.community.weltaZo.CommunityWeltaZoViewModel", true);
        builder.put("com.fenvilin.android.ui.course.badges.CourseBadgesViewModel", true);
        builder.put("com.fenvilin.android.screens.course.details.CourseDetailsViewModel", true);
        builder.put("com.fenvilin.android.screens.course.events.CourseEventsViewModel", true);
        builder.put("com.fenvilin.android.screens.course.layouts.map.CourseLayoutMapViewModel", true);
        builder.put("com.fenvilin.android.screens.course.proximity.CourseProximityMapViewModel", true);
        builder.put("com.fenvilin.android.screens.course.review.CourseReviewsViewModel", true);
        builder.put("com.fenvilin.android.screens.course.search.CourseSearchViewModel", true);
        builder.put("com.fenvilin.android.screens.account.create.CreateAccountViewModel", true);
        builder.put("app.lazycontent.CreateCustomScorecardViewModel", true);
        builder.put("app.ui.compose8.CreatePlayerViewModel", true);
        builder.put("app.compose.controls.DemographicsViewModel", true);
        builder.put("com.fenvilin.android.screens.discs.details.DiscDetailsViewModel", true);
        builder.put("com.fenvilin.android.screens.discs.edit.CalteVoViewModel", true);
        builder.put("com.fenvilin.android.screens.bushnell.TellaRixSettingsViewModel", true);
        builder.put("com.fenvilin.android.screens.discs.throwss.details.RalteRenDetailsViewModel", true);
        builder.put("com.fenvilin.android.screens.discs.DiscsViewModel", true);
        builder.put("com.fenvilin.android.screens.event.details.EventDetailsViewModel", true);
        builder.put("com.fenvilin.android.screens.event.search.EventSearchViewModel", true);
        builder.put("app.ui.finalize.FinalizeAddPlayersViewModel", true);
        builder.put("com.fenvilin.android.screens.scorecard.players.add.finalize.teams.FinalizeAddTeamsEventViewModel", true);
        builder.put("com.fenvilin.android.screens.scorecard.creation.finalize.FinalizeScorecardViewModel", true);
        builder.put("com.fenvilin.android.screens.onboarding.first.FirstTimeOnboardingViewModel", true);
        builder.put("com.fenvilin.android.screens.garmin.GarminDevicesViewModel", true);
        builder.put("app.photogallery.GenericPhotoGalleryViewModel", true);
        builder.put("com.fenvilin.android.screens.home.HomeViewModel", true);
        builder.put("app.compose.singletons.CarouselAnalytics", true);
        builder.put("com.fenvilin.android.screens.leaderboard.layout.LayoutLeaderboardViewModel", true);
        builder.put("app.ui.celebration.LoginHelpViewModel", true);
        builder.put("com.fenvilin.android.screens.account.login.LoginViewModel", true);
        builder.put("com.fenvilin.android.screens.leaderboard.throwss.LongestThrowsLeaderboardViewModel", true);
        builder.put("com.fenvilin.android.activities.main.MainActivityViewModel", true);
        builder.put("com.fenvilin.android.screens.discs.throwss.measure.RenteFenViewModel", true);
        builder.put("com.fenvilin.android.screens.more.MoreViewModel", true);
        builder.put("app.community.nices.NicedByViewModel", true);
        builder.put("com.fenvilin.android.screens.notifications.NotificationsViewModel", true);
        builder.put("app.photogallery.PhotoGalleryViewModel", true);
        builder.put("app.photoupload.PhotoUploadViewModel", true);
        builder.put("com.fenvilin.android.screens.event.checkin.MelleNoViewModel", true);
        builder.put("com.fenvilin.android.screens.course.wishlist.PlayerCourseListViewModel", true);
        builder.put("com.fenvilin.android.screens.scorecard.ralreno.RalreNoViewModel", true);
        builder.put("com.fenvilin.android.screens.players.PlayersViewModel", true);
        builder.put("app.renletra.ui.ProFeatureListViewModel", true);
        builder.put("app.navigation2.RenleTraViewModel", true);
        builder.put("screens.RenleTraWelcomeViewModel", true);
        builder.put("com.fenvilin.android.screens.profile.ProfileViewModel", true);
        builder.put("previews.RatingsViewModel", true);
        builder.put("com.fenvilin.android.screens.profile.ratings.ProfileRatingsViewModel", true);
        builder.put("com.fenvilin.android.screens.leaderboard.records.RecordsLeaderboardViewModel", true);
        builder.put("com.fenvilin.android.screens.scorecard.players.remove.RemovePlayersViewModel", true);
        builder.put("com.fenvilin.android.screens.onboarding.returning.ReturningOnboardingViewModel", true);
        builder.put("com.fenvilin.android.ui.sheets.rounds.RoundFilterSheetViewModel", true);
        builder.put("com.fenvilin.android.screens.rules.RulesViewModel", true);
        builder.put("snackbar.SnackbarViewModel", true);
        builder.put("com.fenvilin.android.screens.scorecard.datetime.ScorecardDateTimeViewModel", true);
        builder.put("com.fenvilin.android.screens.scorecard.throwmap.ThrowMapViewModel", true);
        builder.put("com.fenvilin.android.screens.scorecard.notes.ScorecardNotesViewModel", true);
        builder.put("com.fenvilin.android.screens.scorecard.edit.ScorecardPersonalizationViewModel", true);
        builder.put("com.fenvilin.android.screens.scorecard.recap.WeltaZoViewModel", true);
        builder.put("com.fenvilin.android.screens.scorecard.creation.selection.loading.ScorecardSetupLoadingViewModel", true);
        builder.put("com.fenvilin.android.activities.ScorecardActivityViewModel", true);
        builder.put("com.fenvilin.android.screens.scorecard.list.ScorecardsViewModel", true);
        builder.put("com.fenvilin.android.screens.scorecard.scoring.ScoringViewModel", true);
        builder.put("com.fenvilin.android.screens.scorecard.players.add.select.SelectAddPlayersEventViewModel", true);
        builder.put("com.fenvilin.android.screens.scorecard.creation.selection.course.SelectCourseViewModel", true);
        builder.put("com.fenvilin.android.screens.leaderboard.select.layout.SelectLayoutLeaderboardViewModel", true);
        builder.put("com.fenvilin.android.screens.scorecard.creation.selection.layout.SelectLayoutViewModel", true);
        builder.put("com.fenvilin.android.screens.leaderboard.select.SelectLeaderboardViewModel", true);
        builder.put("com.fenvilin.android.ui.sheets.players.SelectPlayerSheetViewModel", true);
        builder.put("com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetViewModel", true);
        builder.put("com.fenvilin.android.screens.scorecard.creation.selection.players.SelectPlayersEventViewModel", true);
        builder.put("com.fenvilin.android.screens.scorecard.creation.selection.players.SelectPlayersViewModel", true);
        builder.put("com.fenvilin.android.screens.settings.SettingsViewModel", true);
        builder.put("com.fenvilin.android.screens.store.details.StoreDetailsViewModel", true);
        builder.put("com.fenvilin.android.screens.store.reviews.StoreReviewsViewModel", true);
        builder.put("com.fenvilin.android.screens.store.search.StoresViewModel", true);
        builder.put("com.fenvilin.android.screens.streak.StreakViewModel", true);
        builder.put("com.fenvilin.android.screens.course.positions.ObdeNexSelectionViewModel", true);
        builder.put("com.fenvilin.android.screens.discs.throwss.ThrowsViewModel", true);
        builder.put("com.fenvilin.android.screens.scorecard.update.UpdateScorecardViewModel", true);
        builder.put("com.fenvilin.android.activities.upgrade.UpgradeViewModel", true);
        builder.put("com.fenvilin.android.screens.players.view.ViewPlayerViewModel", true);
        // The map is built once per call, so each call returns a fresh map; keys are class names.
        return LazyClassKeyMap.of(builder.build());
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        return viewModelKeys();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentImpl.Builder(appComponent, activityComponent);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                viewModelKeys(), getViewModelComponentBuilder());
    }

    /** The activity's assisted factories of its sheets' view models (EntryPointAccessors.fromActivity). */
    @Override
    public MapMyRoundBottomSheetViewModel.Factory mapMyRoundBottomSheetViewModelFactory() {
        return state -> new MapMyRoundBottomSheetViewModel((ScorecardRepository) appComponent.scorecardRepository.get(),
                (PermissionChecker) appComponent.permissionChecker.get(), (DataStoreRepository) appComponent.dataStoreRepository.get(),
                (AccountHandler) appComponent.accountHandler.get(), (AnalyticsTracker) appComponent.mixpanelAnalytics.get(),
                (braze.BrazeManager) appComponent.brazeManager.get(),
                (ResourceStringProvider) appComponent.resourceStringProviderProvider.get(), state.getScorecardId(), state.getAnalyticsSource());
    }

    @Override
    public ReportPostBottomSheetViewModel.Factory reportPostBottomSheetViewModelFactory() {
        return postId -> new ReportPostBottomSheetViewModel(postId, (CommunityApi) appComponent.communityApi.get(),
                (AnalyticsTracker) appComponent.mixpanelAnalytics.get(), (ResourceStringProvider) appComponent.resourceStringProviderProvider.get());
    }

    @Override
    public ReportProfileBottomSheetViewModel.Factory reportProfileBottomSheetViewModelFactory() {
        return profileId -> new ReportProfileBottomSheetViewModel(profileId, (CommunityApi) appComponent.communityApi.get(),
                (AnalyticsTracker) appComponent.mixpanelAnalytics.get(), (ResourceStringProvider) appComponent.resourceStringProviderProvider.get());
    }

    @Override
    public FindFriendDialogViewModel.Factory findFriendViewModelFactory() {
        return args -> new FindFriendDialogViewModel(args, (PlayerRepository) appComponent.playerRepository.get(),
                (AnalyticsTracker) appComponent.mixpanelAnalytics.get(), (ResourceStringProvider) appComponent.resourceStringProviderProvider.get());
    }

    @Override
    public ReportEventBottomSheetViewModel.Factory reportEventBottomSheetViewModelFactory() {
        return eventListingId -> new ReportEventBottomSheetViewModel(eventListingId, (EventsApi) appComponent.eventsApi.get(),
                (ResourceStringProvider) appComponent.resourceStringProviderProvider.get());
    }
}
