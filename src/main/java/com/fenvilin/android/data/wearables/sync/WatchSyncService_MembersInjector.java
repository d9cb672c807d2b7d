/*
 * Holds two provider fields for the service's injected members. They are never assigned here, and
 * the class has no methods.
 */
package com.fenvilin.android.data.wearables.sync;

import javax.inject.Provider;

public final class WatchSyncService_MembersInjector {
    private Provider brazeManagerProvider;
    private Provider watchScorecardManagerProvider;
}
