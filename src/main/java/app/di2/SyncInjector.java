/*
 * Acts as Hilt's service component and as the member injector for SyncHandlerImpl and
 * WatchSyncService. Each inject method reads dependencies from the AppComponent given at
 * construction and writes them straight into the target's public fields, with one get() per field.
 * Its only state is that AppComponent, so whether two injections share an object depends entirely
 * on how the AppComponent's providers behave.
 */
package app.di2;

import app.analytics.AnalyticsTracker;
import braze.BrazeManager;
import account.AccountHandlerAdapter;
import com.fenvilin.android.surveys.TalsanoHandler;

import com.fenvilin.android.data.SyncHandlerImpl;
import com.fenvilin.android.data.SyncHandlerImpl_GeneratedInjector;
import com.fenvilin.android.data.account.AccountHandler;
import com.fenvilin.android.data.account.AccountSyncHandler;
import com.fenvilin.android.data.course.CourseRepository;
import com.fenvilin.android.data.course.badge.CourseBadgeRepository;
import com.fenvilin.android.data.course.conditions.CourseConditionsRepository;
import com.fenvilin.android.data.course.layout.CourseLayoutRepository;
import com.fenvilin.android.data.course.list.CourseListRepository;
import com.fenvilin.android.data.course.rating.CourseRatingRepository;
import com.fenvilin.android.data.datastore.DataStoreRepository;
import com.fenvilin.android.data.disc.DiscRepository;
import com.fenvilin.android.data.disc.manufactuer.DiscManufacturerRepository;
import com.fenvilin.android.data.disc.throwss.RalteRenRepository;
import com.fenvilin.android.data.label.RoundLabelRepository;
import com.fenvilin.android.data.player.PlayerRepository;
import com.fenvilin.android.data.rulebook.RulesRepository;
import com.fenvilin.android.data.scorecard.ScorecardRepository;
import com.fenvilin.android.data.scorecard.sync.ScorecardLiveSyncHandler;
import com.fenvilin.android.data.store.StoreRepository;
import com.fenvilin.android.data.wearables.sync.WatchScorecardManager;
import com.fenvilin.android.data.wearables.sync.WatchSyncService;
import com.fenvilin.android.data.wearables.sync.WatchSyncService_GeneratedInjector;

public final class SyncInjector implements SyncHandlerImpl_GeneratedInjector, WatchSyncService_GeneratedInjector,
        dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.ServiceComponent {
    /**
     * Set once in the constructor, and every inject call resolves through it. A SyncInjector must
     * therefore be built from the AppComponent that owns the wanted instances.
     */
    public final AppComponent component;

    public SyncInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * Assigns every field in a single pass with no null checks. If a provider throws, the handler
     * is left partly filled: the fields assigned before the failing line are already set.
     */
    @Override
    public final void injectSyncHandler(SyncHandlerImpl syncHandlerImpl) {
        AppComponent appComponent = this.component;
        // Each get() runs at injection time, and the raw providers return Object, so each value is
        // cast to the field's type. A binding of the wrong type fails here with
        // ClassCastException.
        syncHandlerImpl.brazeManager = (BrazeManager) appComponent.brazeManager.get();
        syncHandlerImpl.storeRepository = (StoreRepository) appComponent.storeRepository.get();
        syncHandlerImpl.courseRepository = (CourseRepository) appComponent.courseRepository.get();
        syncHandlerImpl.courseRatingRepository = (CourseRatingRepository) appComponent.courseRatingRepository.get();
        // A few bindings are reached through static AppComponent accessors that take the component
        // rather than through fields; they still end in get().
        syncHandlerImpl.courseConditionsRepository = (CourseConditionsRepository) AppComponent.courseConditionsRepository(appComponent).get();
        syncHandlerImpl.courseListRepository = (CourseListRepository) appComponent.courseListRepository.get();
        syncHandlerImpl.courseLayoutRepository = (CourseLayoutRepository) appComponent.courseLayoutRepository.get();
        // The badge repository comes from provider52; this cast is the only place here that ties
        // that provider to its type.
        syncHandlerImpl.courseBadgeRepository = (CourseBadgeRepository) appComponent.provider52.get();
        syncHandlerImpl.playerRepository = (PlayerRepository) appComponent.playerRepository.get();
        syncHandlerImpl.accountSyncHandler = (AccountSyncHandler) appComponent.accountSyncHandler.get();
        syncHandlerImpl.scorecardsRepository = (ScorecardRepository) appComponent.scorecardRepository.get();
        syncHandlerImpl.scorecardLiveSyncHandler = (ScorecardLiveSyncHandler) appComponent.scorecardLiveSyncHandler.get();
        syncHandlerImpl.discRepository = (DiscRepository) appComponent.discRepository.get();
        syncHandlerImpl.ralteRenRepository = (RalteRenRepository) appComponent.ralteRenRepository.get();
        syncHandlerImpl.discManufacturerRepository = (DiscManufacturerRepository) AppComponent.discManufacturerRepository(appComponent).get();
        syncHandlerImpl.rulesRepository = (RulesRepository) AppComponent.rulesRepository(appComponent).get();
        syncHandlerImpl.roundLabelRepository = (RoundLabelRepository) appComponent.roundLabelRepository.get();
        syncHandlerImpl.dataStoreRepository = (DataStoreRepository) appComponent.dataStoreRepository.get();
        syncHandlerImpl.mixpanelAnalytics = (AnalyticsTracker) appComponent.mixpanelAnalytics.get();
        syncHandlerImpl.talsanoHandler = (TalsanoHandler) appComponent.talsanoHandler.get();
        syncHandlerImpl.accountHandler = (AccountHandler) appComponent.accountHandler.get();
        syncHandlerImpl.sentryManager = (AccountHandlerAdapter) appComponent.availabilityHelper.get();
    }

    @Override
    public final void injectWatchSyncService(WatchSyncService watchSyncService) {
        AppComponent appComponent = this.component;
        watchSyncService.watchScorecardManager = (WatchScorecardManager) appComponent.watchScorecardManager.get();
        watchSyncService.brazeManager = (BrazeManager) appComponent.brazeManager.get();
    }
}
