/*
 * Interface that Hilt_WatchSyncService casts its component to, so it can inject a
 * WatchSyncService.
 */
package com.fenvilin.android.data.wearables.sync;

public interface WatchSyncService_GeneratedInjector {
    void injectWatchSyncService(WatchSyncService watchSyncService);
}
