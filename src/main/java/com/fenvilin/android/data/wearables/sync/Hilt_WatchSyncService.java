/*
 * Base class for the watch sync wearable listener service. It creates its dependency component
 * lazily, the first time the component is asked for, and injects the service exactly once in
 * onCreate, before the superclass's onCreate runs.
 */
package com.fenvilin.android.data.wearables.sync;

import com.google.android.gms.wearable.WearableListenerService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_WatchSyncService extends WearableListenerService implements GeneratedComponentManager<Object> {
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;

    public Hilt_WatchSyncService() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // The flag keeps injection to one time even if onCreate runs again. Injecting before
        // super.onCreate means fields are set before the superclass's setup. The cast means the
        // concrete class must be WatchSyncService.
        if (!this.injected) {
            this.injected = true;
            ((WatchSyncService_GeneratedInjector) generatedComponent()).injectWatchSyncService((WatchSyncService) this);
        }
        super.onCreate();
    }
}
