/*
 * On the first onCreate, fills the FenviLinApplication fields with singletons taken from the Hilt
 * application component, and records Sentry start-up timing around that work. The component comes
 * from componentManager, which is also what generatedComponent returns to Hilt, so onCreate reads
 * the same providers as all other code. The worker factory it builds takes the two SingleCheck
 * providers, keyed by worker class name.
 */
package app.di2;

import android.app.Application;
import android.os.SystemClock;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import com.google.common.collect.ImmutableMap;
import app.analytics.AnalyticsTracker;
import account.AccountHandlerAdapter;
import app.date.TrustedTimeSource;
import app.notifications.PermissionChecker;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import app.scorecard.sync.ScorecardSyncListener;
import appcontext.ApplicationSupplier;
import com.fenvilin.android.application.FenviLinApplication;
import com.fenvilin.android.data.SyncHandler;
import com.fenvilin.android.data.account.AccountHandler;
import com.fenvilin.android.data.datastore.DataStoreRepository;
import com.fenvilin.android.data.experiments.ExperimentsRepository;
import com.fenvilin.android.data.room.AppDatabase;
import com.fenvilin.android.data.scorecard.ScorecardRepository;
import com.fenvilin.android.data.scorecard.sync.ScorecardLiveSyncHandler;
import com.fenvilin.android.data.wearables.garmin.GarminDeviceManager;
import com.fenvilin.android.data.wearables.sync.WatchScorecardManager;
import dagger.hilt.internal.GeneratedComponentManager;
import io.sentry.android.core.performance.AppStartMetrics;
import io.sentry.android.core.performance.TimeSpan;
import braze.BrazeManager;
import support.IntercomManager;

/**
 * onCreate casts this to FenviLinApplication, so any concrete subclass that is not a FenviLinApplication
 * fails at startup with a ClassCastException.
 */
public abstract class BaseApplication extends Application implements
    GeneratedComponentManager<Object> {

  /**
   * Initialized together with the object. ApplicationComponentManager creates the component on the
   * first generatedComponent call and returns that same instance afterwards.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      new ApplicationSupplier(this));

  /**
   * Set to true before the casts run. If a cast throws, the flag stays true and a later onCreate
   * skips injection instead of retrying it.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    AppStartMetrics sharedMetrics = AppStartMetrics.getInstance();
    // Records the start of Application.onCreate for Sentry's startup metrics.
    long uptimeMillis = SystemClock.uptimeMillis();
    // AppStartMetrics.getInstance returns one process-wide object, so this span is the one Sentry
    // reports for Application.onCreate.
    AppStartMetrics startMetrics = AppStartMetrics.getInstance();
    TimeSpan onCreateSpan = startMetrics.getApplicationOnCreateTimeSpan();
    // The uptime is passed on only while onCreateSpan has not started.
    if (onCreateSpan.hasNotStarted()) {
      onCreateSpan.setStartedAt(uptimeMillis);
      // Registered only together with the start time, so these callbacks are added at most once
      // for each span start.
      startMetrics.registerLifecycleCallbacks(this);
    }
    if (!injected) {
      injected = true;
      // The component is cast twice, to BillingListener and then to AppComponent. A generated
      // component that is not both throws ClassCastException here, and the app fails in onCreate.
      FenviLinApplication.BillingListener screenState = (FenviLinApplication.BillingListener) componentManager.generatedComponent();
      FenviLinApplication application = (FenviLinApplication) this;
      AppComponent component = (AppComponent) screenState;
      // The first get() on each DoubleCheck provider builds its object, so these lines set the
      // order in which these singletons are first created, unless something resolved them earlier.
      application.accountHandler = (AccountHandler) component.accountHandler.get();
      application.garminDeviceManager = (GarminDeviceManager) component.garminDeviceManager.get();
      application.watchScorecardManager = (WatchScorecardManager) component.watchScorecardManager.get();
      application.scorecardLiveSyncHandler = (ScorecardLiveSyncHandler) component.scorecardLiveSyncHandler.get();
      application.scorecardRepository = (ScorecardRepository) component.scorecardRepository.get();
      // The database is resolved here but not kept.
      AppDatabase database = (AppDatabase) component.appDatabase.get();
      application.scorecardSyncListener = (ScorecardSyncListener) component.meteorClient.get();
      application.syncHandler = (SyncHandler) component.syncHandler.get();
      application.permissionChecker = (PermissionChecker) component.permissionChecker.get();
      application.accountStore = (AnalyticsTracker) component.mixpanelAnalytics.get();
      application.brazeManager = (BrazeManager) component.brazeManager.get();
      application.intercomManager = (IntercomManager) component.intercomManager.get();
      application.experimentsRepository = (ExperimentsRepository) component.experimentsRepository.get();
      application.dataStoreRepository = (DataStoreRepository) component.dataStoreRepository.get();
      application.trustedTimeSource = (TrustedTimeSource) component.trustedTimeHandler.get();
      // In the worker map built next, ImmutableMap.of rejects duplicate keys with an
      // IllegalArgumentException, so two workers can never share a class-name key.
      application.availabilityHelper = (AccountHandlerAdapter) component.availabilityHelper.get();
      // The workers' assisted factories, keyed by worker class name, as Hilt's WorkerFactoryModule takes them.
      application.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(ImmutableMap.of(
          "com.fenvilin.android.work.FinishScorecardWorker", (javax.inject.Provider) component.provider17,
          "com.fenvilin.android.work.ProcessRoundPhotosWorker", (javax.inject.Provider) component.provider18));
    }
    // Injection finishes before Application.onCreate runs, and onApplicationPostCreate comes last,
    // so the recorded onCreate span covers the injection and the framework call.
    super.onCreate();
    AppStartMetrics.onApplicationPostCreate(this);
  }

}
