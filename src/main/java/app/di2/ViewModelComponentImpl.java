package app.di2;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import fenvilin.di.AppServicesModule;
import java.util.Collections;
import java.util.Map;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Holds one provider for each number from 0 to 103, together with one SavedStateHandle. The number
 * in each field name matches the number passed to its ScreenProvider. For example,
 * cachedProvider11 is built with 11 and provider10 with 10.
 */
public final class ViewModelComponentImpl implements ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {

  /**
   * Only read back through getSavedStateHandle. The constructor does nothing else with it.
   */
  public final SavedStateHandle savedStateHandle;

  public final AppServicesModule.Companion appHelpers;

  /**
   * Every field is final, so each must be assigned exactly once in the constructor. Adding a
   * provider therefore needs both a field here and an assignment below.
   */
  public final ScreenProvider provider0;
  public final ScreenProvider provider1;
  public final ScreenProvider provider2;
  public final ScreenProvider provider3;
  public final ScreenProvider provider4;
  public final ScreenProvider provider5;
  public final ScreenProvider provider6;
  public final ScreenProvider provider7;
  public final ScreenProvider provider8;
  public final ScreenProvider provider9;
  /**
   * The cachedProviderN fields hold the DoubleCheck result typed as Provider, not a
   * ScreenProvider. They cannot be used where a ScreenProvider is required, and no plain
   * field exists for their numbers.
   */
  public final Provider cachedProvider11;
  public final ScreenProvider provider10;
  public final Provider cachedProvider13;
  public final ScreenProvider provider12;
  public final Provider cachedProvider15;
  public final ScreenProvider provider14;
  public final ScreenProvider provider16;
  public final ScreenProvider provider17;
  public final ScreenProvider provider18;
  public final ScreenProvider provider19;
  public final ScreenProvider provider20;
  public final ScreenProvider provider21;
  public final ScreenProvider provider22;
  public final Provider discDataFormatterProvider;
  public final ScreenProvider provider23;
  public final Provider cachedProvider26;
  public final ScreenProvider provider25;
  public final ScreenProvider provider27;
  public final Provider cachedProvider29;
  public final ScreenProvider provider28;
  public final ScreenProvider provider30;
  public final ScreenProvider provider31;
  public final ScreenProvider provider32;
  public final ScreenProvider provider33;
  public final ScreenProvider provider34;
  public final ScreenProvider provider35;
  public final ScreenProvider provider36;
  public final Provider cachedProvider38;
  public final ScreenProvider provider37;
  public final ScreenProvider provider39;
  public final ScreenProvider provider40;
  public final ScreenProvider provider41;
  public final ScreenProvider provider42;
  public final ScreenProvider provider43;
  public final ScreenProvider provider44;
  public final ScreenProvider provider45;
  public final ScreenProvider provider46;
  public final Provider cachedProvider48;
  public final ScreenProvider provider47;
  public final ScreenProvider provider49;
  public final ScreenProvider provider50;
  public final ScreenProvider provider51;
  public final ScreenProvider provider52;
  public final ScreenProvider provider53;
  public final ScreenProvider provider54;
  public final ScreenProvider provider55;
  public final ScreenProvider provider56;
  public final ScreenProvider provider57;
  public final ScreenProvider provider58;
  public final ScreenProvider provider59;
  public final ScreenProvider provider60;
  public final ScreenProvider provider61;
  public final ScreenProvider provider62;
  public final ScreenProvider provider63;
  public final ScreenProvider provider64;
  public final ScreenProvider provider65;
  public final ScreenProvider provider66;
  public final ScreenProvider provider67;
  public final ScreenProvider provider68;
  public final ScreenProvider provider69;
  public final ScreenProvider provider70;
  public final ScreenProvider provider71;
  public final Provider cachedProvider73;
  public final ScreenProvider provider72;
  public final ScreenProvider provider74;
  public final Provider cachedProvider76;
  public final Provider cachedProvider77;
  public final ScreenProvider provider75;
  public final ScreenProvider provider78;
  public final ScreenProvider provider79;
  public final Provider cachedProvider81;
  public final ScreenProvider provider80;
  public final ScreenProvider provider82;
  public final ScreenProvider provider83;
  public final ScreenProvider provider84;
  public final ScreenProvider provider85;
  public final Provider cachedProvider87;
  public final ScreenProvider provider86;
  public final ScreenProvider provider88;
  public final ScreenProvider provider104;
  public final ScreenProvider provider89;
  public final ScreenProvider provider90;
  public final ScreenProvider provider91;
  public final Provider cachedProvider93;
  public final ScreenProvider provider92;
  public final ScreenProvider provider94;
  public final ScreenProvider provider95;
  public final ScreenProvider provider96;
  public final Provider cachedProvider98;
  public final ScreenProvider provider97;
  public final Provider cachedProvider100;
  public final ScreenProvider provider99;
  public final ScreenProvider provider101;
  public final ScreenProvider provider102;
  public final ScreenProvider provider103;
  public final ScreenProvider provider105;

  /**
   * appComponent is not kept in a field. It reaches the providers only through each
   * ScreenProvider.
   */
  public ViewModelComponentImpl(AppComponent appComponent, SingletonComponent singletonComponent,
      AppServicesModule.Companion appHelpers, SavedStateHandle savedStateHandleParam) {


    // savedStateHandle and appHelpers are assigned before this is handed to any ScreenProvider,
    // so they are already set if read at that point. Fields assigned later would still be null
    // then.
    this.savedStateHandle = savedStateHandleParam;
    this.appHelpers = appHelpers;

    // Providers wrapped in DoubleCheck are created before the providers that depend on them.
    this.provider0 = new ScreenProvider(appComponent, this, 0);
    this.provider1 = new ScreenProvider(appComponent, this, 1);
    this.provider2 = new ScreenProvider(appComponent, this, 2);
    this.provider3 = new ScreenProvider(appComponent, this, 3);
    this.provider4 = new ScreenProvider(appComponent, this, 4);
    this.provider5 = new ScreenProvider(appComponent, this, 5);
    this.provider6 = new ScreenProvider(appComponent, this, 6);
    this.provider7 = new ScreenProvider(appComponent, this, 7);
    this.provider8 = new ScreenProvider(appComponent, this, 8);
    this.provider9 = new ScreenProvider(appComponent, this, 9);
    // Sixteen numbers are wrapped in DoubleCheck: 11, 13, 15, 24, 26, 29, 38, 48, 73, 76, 77, 81,
    // 87, 93, 98 and 100. Every other number from 0 to 103 gets a plain ScreenProvider field.
    this.cachedProvider11 = DoubleCheck.provider(new ScreenProvider(appComponent, this, 11));
    this.provider10 = new ScreenProvider(appComponent, this, 10);
    this.cachedProvider13 = DoubleCheck.provider(new ScreenProvider(appComponent, this, 13));
    this.provider12 = new ScreenProvider(appComponent, this, 12);
    this.cachedProvider15 = DoubleCheck.provider(new ScreenProvider(appComponent, this, 15));
    this.provider14 = new ScreenProvider(appComponent, this, 14);
    this.provider16 = new ScreenProvider(appComponent, this, 16);
    this.provider17 = new ScreenProvider(appComponent, this, 17);
    this.provider18 = new ScreenProvider(appComponent, this, 18);
    this.provider19 = new ScreenProvider(appComponent, this, 19);
    this.provider20 = new ScreenProvider(appComponent, this, 20);
    this.provider21 = new ScreenProvider(appComponent, this, 21);
    this.provider22 = new ScreenProvider(appComponent, this, 22);
    this.discDataFormatterProvider = DoubleCheck.provider(new ScreenProvider(appComponent, this, 24));
    this.provider23 = new ScreenProvider(appComponent, this, 23);
    this.cachedProvider26 = DoubleCheck.provider(new ScreenProvider(appComponent, this, 26));
    this.provider25 = new ScreenProvider(appComponent, this, 25);
    this.provider27 = new ScreenProvider(appComponent, this, 27);
    this.cachedProvider29 = DoubleCheck.provider(new ScreenProvider(appComponent, this, 29));
    this.provider28 = new ScreenProvider(appComponent, this, 28);
    this.provider30 = new ScreenProvider(appComponent, this, 30);
    this.provider31 = new ScreenProvider(appComponent, this, 31);
    this.provider32 = new ScreenProvider(appComponent, this, 32);
    this.provider33 = new ScreenProvider(appComponent, this, 33);
    this.provider34 = new ScreenProvider(appComponent, this, 34);
    this.provider35 = new ScreenProvider(appComponent, this, 35);
    this.provider36 = new ScreenProvider(appComponent, this, 36);
    this.cachedProvider38 = DoubleCheck.provider(new ScreenProvider(appComponent, this, 38));
    this.provider37 = new ScreenProvider(appComponent, this, 37);
    this.provider39 = new ScreenProvider(appComponent, this, 39);
    this.provider40 = new ScreenProvider(appComponent, this, 40);
    this.provider41 = new ScreenProvider(appComponent, this, 41);
    this.provider42 = new ScreenProvider(appComponent, this, 42);
    this.provider43 = new ScreenProvider(appComponent, this, 43);
    this.provider44 = new ScreenProvider(appComponent, this, 44);
    this.provider45 = new ScreenProvider(appComponent, this, 45);
    this.provider46 = new ScreenProvider(appComponent, this, 46);
    this.cachedProvider48 = DoubleCheck.provider(new ScreenProvider(appComponent, this, 48));
    this.provider47 = new ScreenProvider(appComponent, this, 47);
    this.provider49 = new ScreenProvider(appComponent, this, 49);
    this.provider50 = new ScreenProvider(appComponent, this, 50);
    this.provider51 = new ScreenProvider(appComponent, this, 51);
    this.provider52 = new ScreenProvider(appComponent, this, 52);
    this.provider53 = new ScreenProvider(appComponent, this, 53);
    this.provider54 = new ScreenProvider(appComponent, this, 54);
    this.provider55 = new ScreenProvider(appComponent, this, 55);
    this.provider56 = new ScreenProvider(appComponent, this, 56);
    this.provider57 = new ScreenProvider(appComponent, this, 57);
    this.provider58 = new ScreenProvider(appComponent, this, 58);
    this.provider59 = new ScreenProvider(appComponent, this, 59);
    this.provider60 = new ScreenProvider(appComponent, this, 60);
    this.provider61 = new ScreenProvider(appComponent, this, 61);
    this.provider62 = new ScreenProvider(appComponent, this, 62);
    this.provider63 = new ScreenProvider(appComponent, this, 63);
    this.provider64 = new ScreenProvider(appComponent, this, 64);
    this.provider65 = new ScreenProvider(appComponent, this, 65);
    this.provider66 = new ScreenProvider(appComponent, this, 66);
    this.provider67 = new ScreenProvider(appComponent, this, 67);
    this.provider68 = new ScreenProvider(appComponent, this, 68);
    this.provider69 = new ScreenProvider(appComponent, this, 69);
    this.provider70 = new ScreenProvider(appComponent, this, 70);
    this.provider71 = new ScreenProvider(appComponent, this, 71);
    this.cachedProvider73 = DoubleCheck.provider(new ScreenProvider(appComponent, this, 73));
    this.provider72 = new ScreenProvider(appComponent, this, 72);
    this.provider74 = new ScreenProvider(appComponent, this, 74);
    // Both 76 and 77 are wrapped, and both are created before provider75. That puts two cached
    // fields between provider74 and provider75.
    this.cachedProvider76 = DoubleCheck.provider(new ScreenProvider(appComponent, this, 76));
    this.cachedProvider77 = DoubleCheck.provider(new ScreenProvider(appComponent, this, 77));
    this.provider75 = new ScreenProvider(appComponent, this, 75);
    this.provider78 = new ScreenProvider(appComponent, this, 78);
    this.provider79 = new ScreenProvider(appComponent, this, 79);
    this.cachedProvider81 = DoubleCheck.provider(new ScreenProvider(appComponent, this, 81));
    this.provider80 = new ScreenProvider(appComponent, this, 80);
    this.provider82 = new ScreenProvider(appComponent, this, 82);
    this.provider83 = new ScreenProvider(appComponent, this, 83);
    this.provider84 = new ScreenProvider(appComponent, this, 84);
    this.provider85 = new ScreenProvider(appComponent, this, 85);
    this.cachedProvider87 = DoubleCheck.provider(new ScreenProvider(appComponent, this, 87));
    this.provider86 = new ScreenProvider(appComponent, this, 86);
    this.provider88 = new ScreenProvider(appComponent, this, 88);
    this.provider89 = new ScreenProvider(appComponent, this, 89);
    this.provider90 = new ScreenProvider(appComponent, this, 90);
    this.provider91 = new ScreenProvider(appComponent, this, 91);
    this.cachedProvider93 = DoubleCheck.provider(new ScreenProvider(appComponent, this, 93));
    this.provider92 = new ScreenProvider(appComponent, this, 92);
    this.provider94 = new ScreenProvider(appComponent, this, 94);
    this.provider95 = new ScreenProvider(appComponent, this, 95);
    this.provider96 = new ScreenProvider(appComponent, this, 96);
    this.cachedProvider98 = DoubleCheck.provider(new ScreenProvider(appComponent, this, 98));
    this.provider97 = new ScreenProvider(appComponent, this, 97);
    // 103 is the highest number used here, so the next free number is 104.
    this.cachedProvider100 = DoubleCheck.provider(new ScreenProvider(appComponent, this, 100));
    this.provider99 = new ScreenProvider(appComponent, this, 99);
    this.provider101 = new ScreenProvider(appComponent, this, 101);
    this.provider102 = new ScreenProvider(appComponent, this, 102);
    this.provider103 = new ScreenProvider(appComponent, this, 103);
    this.provider104 = new ScreenProvider(appComponent, this, 104);
    this.provider105 = new ScreenProvider(appComponent, this, 105);
  }

  /**
   * The field is final, so every call returns the same wrapper object for a given component.
   */
  public static Provider localizedStringsProvider(ViewModelComponentImpl component) {
    return component.cachedProvider11;
  }

  public static Provider eventListingProvider(ViewModelComponentImpl component) {
    return component.cachedProvider13;
  }

  public static Provider getCachedProvider15(ViewModelComponentImpl component) {
    return component.cachedProvider15;
  }

  public static Provider titleHolderProvider(ViewModelComponentImpl component) {
    return component.cachedProvider26;
  }

  public static Provider ralteRenContextProvider(ViewModelComponentImpl component) {
    return component.cachedProvider29;
  }

  public static Provider getCachedProvider38(ViewModelComponentImpl component) {
    return component.cachedProvider38;
  }

  public static Provider getCachedProvider48(ViewModelComponentImpl component) {
    return component.cachedProvider48;
  }

  public static Provider accountDependenciesProvider(ViewModelComponentImpl component) {
    return component.cachedProvider76;
  }

  public static Provider topAppBarHostProvider(ViewModelComponentImpl component) {
    return component.cachedProvider73;
  }

  public static Provider stringResourcesProvider(ViewModelComponentImpl component) {
    return component.cachedProvider77;
  }

  public static Provider getCachedProvider81(ViewModelComponentImpl component) {
    return component.cachedProvider81;
  }

  public static Provider androidContextProvider(ViewModelComponentImpl component) {
    return component.cachedProvider87;
  }

  public static Provider viewContextProvider(ViewModelComponentImpl component) {
    return component.cachedProvider93;
  }

  public static Provider getCachedProvider100(ViewModelComponentImpl component) {
    return component.cachedProvider100;
  }

  public static Provider courseLabelsProvider(ViewModelComponentImpl component) {
    return component.cachedProvider98;
  }

  /**
   * The instance of the view-model services module (AppServicesModule), a different type from the
   * app.helpers.AppHelpers held by AppComponent.
   */
  public static AppServicesModule.Companion getServicesModule(ViewModelComponentImpl component) {
    return component.appHelpers;
  }

  public static SavedStateHandle getSavedStateHandle(ViewModelComponentImpl component) {
    return component.savedStateHandle;
  }

  /** The view models this component creates, by class name, in the order of ViewModelComponent's keys. */
  @Override
  public Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
    MapBuilder builder = MapBuilder.newMapBuilder(89)
        .put("app.about.AboutViewModel", provider0)
        .put("tracking.AnalyticsHelper", provider1)
        .put("analytics.AccountViewModel", provider2)
        .put("com.fenvilin.android.screens.account.edit.ProfileEditViewModel", provider3)
        .put("com.fenvilin.android.screens.community.connections.me.CommunityConnectionsViewModel", provider4)
        .put("com.fenvilin.android.screens.community.connections.other.CommunityOtherConnectionsViewModel", provider5)
        .put("com.fenvilin.android.screens.community.profile.CommunityProfileViewModel", provider6)
        .put("app.map.compose.ScorecardMapViewModel", provider7)
        .put("com.fenvilin.android.screens.community.weltaZo.CommunityWeltaZoViewModel", provider8)
        .put("com.fenvilin.android.ui.course.badges.CourseBadgesViewModel", provider9)
        .put("com.fenvilin.android.screens.course.details.CourseDetailsViewModel", provider10)
        .put("com.fenvilin.android.screens.course.events.CourseEventsViewModel", provider12)
        .put("com.fenvilin.android.screens.course.layouts.map.CourseLayoutMapViewModel", provider14)
        .put("com.fenvilin.android.screens.course.proximity.CourseProximityMapViewModel", provider16)
        .put("com.fenvilin.android.screens.course.review.CourseReviewsViewModel", provider17)
        .put("com.fenvilin.android.screens.course.search.CourseSearchViewModel", provider18)
        .put("com.fenvilin.android.screens.account.create.CreateAccountViewModel", provider19)
        .put("app.lazycontent.CreateCustomScorecardViewModel", provider20)
        .put("app.ui.compose8.CreatePlayerViewModel", provider21)
        .put("app.compose.controls.DemographicsViewModel", provider22)
        .put("com.fenvilin.android.screens.discs.details.DiscDetailsViewModel", provider23)
        .put("com.fenvilin.android.screens.discs.edit.CalteVoViewModel", provider25)
        .put("com.fenvilin.android.screens.bushnell.TellaRixSettingsViewModel", provider27)
        .put("com.fenvilin.android.screens.discs.throwss.details.RalteRenDetailsViewModel", provider28)
        .put("com.fenvilin.android.screens.discs.DiscsViewModel", provider30)
        .put("com.fenvilin.android.screens.event.details.EventDetailsViewModel", provider31)
        .put("com.fenvilin.android.screens.event.search.EventSearchViewModel", provider32)
        .put("app.ui.finalize.FinalizeAddPlayersViewModel", provider33)
        .put("com.fenvilin.android.screens.scorecard.players.add.finalize.teams.FinalizeAddTeamsEventViewModel", provider34)
        .put("com.fenvilin.android.screens.scorecard.creation.finalize.FinalizeScorecardViewModel", provider35)
        .put("com.fenvilin.android.screens.onboarding.first.FirstTimeOnboardingViewModel", provider36)
        .put("com.fenvilin.android.screens.garmin.GarminDevicesViewModel", provider37)
        .put("app.photogallery.GenericPhotoGalleryViewModel", provider39)
        .put("com.fenvilin.android.screens.home.HomeViewModel", provider40)
        .put("app.compose.singletons.CarouselAnalytics", provider41)
        .put("com.fenvilin.android.screens.leaderboard.layout.LayoutLeaderboardViewModel", provider42)
        .put("app.ui.celebration.LoginHelpViewModel", provider43)
        .put("com.fenvilin.android.screens.account.login.LoginViewModel", provider44)
        .put("com.fenvilin.android.screens.leaderboard.throwss.LongestThrowsLeaderboardViewModel", provider45)
        .put("com.fenvilin.android.activities.main.MainActivityViewModel", provider46)
        .put("com.fenvilin.android.screens.discs.throwss.measure.RenteFenViewModel", provider47)
        .put("com.fenvilin.android.screens.more.MoreViewModel", provider49)
        .put("app.community.nices.NicedByViewModel", provider50)
        .put("com.fenvilin.android.screens.notifications.NotificationsViewModel", provider51)
        .put("app.photogallery.PhotoGalleryViewModel", provider52)
        .put("app.photoupload.PhotoUploadViewModel", provider53)
        .put("com.fenvilin.android.screens.event.checkin.MelleNoViewModel", provider54)
        .put("com.fenvilin.android.screens.course.wishlist.PlayerCourseListViewModel", provider55)
        .put("com.fenvilin.android.screens.scorecard.ralreno.RalreNoViewModel", provider56)
        .put("com.fenvilin.android.screens.players.PlayersViewModel", provider57)
        .put("app.renletra.ui.ProFeatureListViewModel", provider58)
        .put("app.navigation2.RenleTraViewModel", provider59)
        .put("screens.RenleTraWelcomeViewModel", provider60)
        .put("com.fenvilin.android.screens.profile.ProfileViewModel", provider61)
        .put("previews.RatingsViewModel", provider62)
        .put("com.fenvilin.android.screens.profile.ratings.ProfileRatingsViewModel", provider63)
        .put("com.fenvilin.android.screens.leaderboard.records.RecordsLeaderboardViewModel", provider64)
        .put("com.fenvilin.android.screens.scorecard.players.remove.RemovePlayersViewModel", provider65)
        .put("com.fenvilin.android.screens.onboarding.returning.ReturningOnboardingViewModel", provider66)
        .put("com.fenvilin.android.ui.sheets.rounds.RoundFilterSheetViewModel", provider67)
        .put("com.fenvilin.android.screens.rules.RulesViewModel", provider68)
        .put("snackbar.SnackbarViewModel", provider69)
        .put("com.fenvilin.android.screens.scorecard.datetime.ScorecardDateTimeViewModel", provider70)
        .put("com.fenvilin.android.screens.scorecard.throwmap.ThrowMapViewModel", provider71)
        .put("com.fenvilin.android.screens.scorecard.notes.ScorecardNotesViewModel", provider72)
        .put("com.fenvilin.android.screens.scorecard.edit.ScorecardPersonalizationViewModel", provider74)
        .put("com.fenvilin.android.screens.scorecard.recap.WeltaZoViewModel", provider75)
        .put("com.fenvilin.android.screens.scorecard.creation.selection.loading.ScorecardSetupLoadingViewModel", provider78)
        .put("com.fenvilin.android.activities.ScorecardActivityViewModel", provider105)
        .put("com.fenvilin.android.screens.scorecard.list.ScorecardsViewModel", provider79)
        .put("com.fenvilin.android.screens.scorecard.scoring.ScoringViewModel", provider80)
        .put("com.fenvilin.android.screens.scorecard.players.add.select.SelectAddPlayersEventViewModel", provider82)
        .put("com.fenvilin.android.screens.scorecard.creation.selection.course.SelectCourseViewModel", provider83)
        .put("com.fenvilin.android.screens.leaderboard.select.layout.SelectLayoutLeaderboardViewModel", provider84)
        .put("com.fenvilin.android.screens.scorecard.creation.selection.layout.SelectLayoutViewModel", provider85)
        .put("com.fenvilin.android.screens.leaderboard.select.SelectLeaderboardViewModel", provider86)
        .put("com.fenvilin.android.ui.sheets.players.SelectPlayerSheetViewModel", provider88)
        .put("com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetViewModel", provider104)
        .put("com.fenvilin.android.screens.scorecard.creation.selection.players.SelectPlayersEventViewModel", provider89)
        .put("com.fenvilin.android.screens.scorecard.creation.selection.players.SelectPlayersViewModel", provider90)
        .put("com.fenvilin.android.screens.settings.SettingsViewModel", provider91)
        .put("com.fenvilin.android.screens.store.details.StoreDetailsViewModel", provider92)
        .put("com.fenvilin.android.screens.store.reviews.StoreReviewsViewModel", provider94)
        .put("com.fenvilin.android.screens.store.search.StoresViewModel", provider95)
        .put("com.fenvilin.android.screens.streak.StreakViewModel", provider96)
        .put("com.fenvilin.android.screens.course.positions.ObdeNexSelectionViewModel", provider97)
        .put("com.fenvilin.android.screens.discs.throwss.ThrowsViewModel", provider99)
        .put("com.fenvilin.android.screens.scorecard.update.UpdateScorecardViewModel", provider101)
        .put("com.fenvilin.android.activities.upgrade.UpgradeViewModel", provider102)
        .put("com.fenvilin.android.screens.players.view.ViewPlayerViewModel", provider103);
    return LazyClassKeyMap.of(builder.build());
  }

  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    return Collections.emptyMap();
  }

  /** Hilt's view-model component builder, handed out by ViewModelComponent.getViewModelComponentBuilder(). */
  public static final class Builder implements ViewModelComponentBuilder {
    public final AppComponent appComponent;
    public final SingletonComponent singletonComponent;
    public SavedStateHandle savedStateHandle;

    public Builder(AppComponent appComponent, SingletonComponent singletonComponent) {
      this.appComponent = appComponent;
      this.singletonComponent = singletonComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = handle;
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      return this;
    }

    @Override
    public ViewModelComponent build() {
      return new ViewModelComponentImpl(appComponent, singletonComponent, AppServicesModule.Companion, savedStateHandle);
    }
  }
}
