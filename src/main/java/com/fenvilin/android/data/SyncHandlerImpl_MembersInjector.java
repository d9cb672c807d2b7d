/*
 * Holds twenty-two dagger Providers, one per dependency of the sync handler. They cover the
 * data-store, round-label, rules, player, disc, disc-manufacturer, store, scorecards and several
 * course repositories, plus account, sync, live-scorecard and analytics handlers and managers.
 * Provider is used raw, so whatever get returns carries no compile-time type.
 */
package com.fenvilin.android.data;

import dagger.internal.Provider;

public final class SyncHandlerImpl_MembersInjector {
    private Provider dataStoreRepositoryProvider;
    private Provider accountHandlerProvider;
    private Provider roundLabelRepositoryProvider;
    private Provider rulesRepositoryProvider;
    private Provider sentryManagerProvider;
    private Provider accountSyncHandlerProvider;
    private Provider brazeManagerProvider;
    private Provider talsanoHandlerProvider;
    private Provider playerRepositoryProvider;
    private Provider scorecardLiveSyncHandlerProvider;
    private Provider discRepositoryProvider;
    private Provider discManufacturerRepositoryProvider;
    private Provider ralteRenRepositoryProvider;
    private Provider storeRepositoryProvider;
    private Provider scorecardsRepositoryProvider;
    private Provider mixpanelAnalyticsProvider;
    private Provider courseListRepositoryProvider;
    private Provider courseRepositoryProvider;
    private Provider courseRatingRepositoryProvider;
    private Provider courseConditionsRepositoryProvider;
    private Provider courseBadgeRepositoryProvider;
    private Provider courseLayoutRepositoryProvider;
}
