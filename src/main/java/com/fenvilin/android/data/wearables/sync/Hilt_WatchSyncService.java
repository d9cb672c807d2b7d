package com.fenvilin.android.data.wearables.sync;

import service.ServiceTaskState;

import component.ComponentManager;

import generated.GeneratedComponent;

public abstract class Hilt_WatchSyncService extends ServiceTaskState implements GeneratedComponent {
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;

    public Hilt_WatchSyncService() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The field is volatile, so a second thread sees the fully built
        // manager, and only one ComponentManager is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.getComponent();
    }

    @Override
    public final void onCreate() {
        // The flag stops a second injection. Injection runs before super.onCreate, so fields are
        // set before the base class's creation logic runs.
        if (!this.injected) {
            this.injected = true;
            ((WatchSyncService_GeneratedInjector) generatedComponent()).injectWatchSyncService((WatchSyncService) this);
        }
        super.onCreate();
    }
}
