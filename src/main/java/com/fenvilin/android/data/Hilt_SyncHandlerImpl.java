/*
 * Lazily builds the Hilt service component for the sync service and injects its fields once in
 * onCreate, before JobIntentService's own creation runs.
 */
package com.fenvilin.android.data;

import androidx.core.app.JobIntentService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SyncHandlerImpl extends JobIntentService implements GeneratedComponentManager {
    /**
     * Volatile so that a thread which sees it non-null also sees the fully built manager.
     */
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked under the lock on a volatile field, so racing threads create only one
        // ServiceComponentManager.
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
        // Injecting before super.onCreate means the fields are set by the time the base service
        // starts; the flag stops a second injection.
        if (!this.injected) {
            this.injected = true;
            ((SyncHandlerImpl_GeneratedInjector) generatedComponent()).injectSyncHandler((SyncHandlerImpl) this);
        }
        super.onCreate();
    }
}
