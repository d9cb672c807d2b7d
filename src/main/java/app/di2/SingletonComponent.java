/*
 * Builds Hilt's activity-retained component and supplies the builders Hilt calls to create
 * retained, activity and service components. RetainedBuilder.build makes a new instance over the
 * shared AppComponent. That instance's activityComponentBuilder hands itself to ActivityBuilder,
 * whose build creates a ViewModelComponent that holds both components. ServiceBuilder.build makes
 * a SyncInjector from the AppComponent alone. All three builders ignore the holder, activity or
 * service they are given and return themselves, so what they build depends only on their
 * constructor arguments.
 */
package app.di2;

import android.app.Activity;
import android.app.Service;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

/**
 * self always refers back to this instance. dataProvider holds the one retained lifecycle made at
 * construction.
 */
public final class SingletonComponent implements ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    /**
     * DoubleCheck memoises this provider, so every getActivityRetainedLifecycle call on one
     * instance returns the same lifecycle; a new SingletonComponent gets a new one.
     */
    public final dagger.internal.Provider dataProvider;

    public final AppComponent appComponent;
    public final SingletonComponent self;

    public SingletonComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        this.self = this;
        this.dataProvider = DoubleCheck.provider(
                ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Returns a fresh builder on each call; every ViewModelComponent it builds shares this
        // instance and so shares this instance's retained lifecycle.
        return new ActivityBuilder(appComponent, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The raw provider returns Object, hence the cast.
        return (ActivityRetainedLifecycle) dataProvider.get();
    }

    /** Hilt's activity-retained component builder: AppComponent.retainedComponentBuilder() hands it out. */
    public static final class RetainedBuilder implements ActivityRetainedComponentBuilder {
        public final AppComponent appComponent;

        public RetainedBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            // The holder is dropped; returning this keeps the call chainable into build.
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            // Each call yields a separate component with its own lifecycle provider.
            return new SingletonComponent(appComponent);
        }
    }

    /** Hilt's activity component builder: builds the activity's ViewModelComponent. */
    public static final class ActivityBuilder implements ActivityComponentBuilder {
        public final AppComponent appComponent;
        public final SingletonComponent singletonComponent;

        public ActivityBuilder(AppComponent appComponent, SingletonComponent singletonComponent) {
            this.appComponent = appComponent;
            this.singletonComponent = singletonComponent;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            // The activity is not stored, so the components built here differ only in the
            // instances passed to the constructor.
            return this;
        }

        @Override
        public ActivityComponent build() {
            return new ViewModelComponent(appComponent, singletonComponent);
        }
    }

    /** Hilt's service component builder: AppComponent.serviceComponentBuilder() hands it out for the services' injector. */
    public static final class ServiceBuilder implements ServiceComponentBuilder {
        public final AppComponent appComponent;

        public ServiceBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ServiceComponentBuilder service(Service service) {
            // The service is not kept; SyncInjector receives only the AppComponent.
            return this;
        }

        @Override
        public ServiceComponent build() {
            return new SyncInjector(appComponent);
        }
    }
}
