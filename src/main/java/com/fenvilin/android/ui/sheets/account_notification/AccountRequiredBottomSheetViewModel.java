/*
 * A ViewModel that only holds an analytics tracker, rejecting a null tracker at construction and
 * exposing it through a public final field.
 */
package com.fenvilin.android.ui.sheets.account_notification;

import app.analytics.AnalyticsTracker;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AccountRequiredBottomSheetViewModel extends ViewModel {
    public final AnalyticsTracker mixpanelAnalytics;

    public AccountRequiredBottomSheetViewModel(AnalyticsTracker analyticsTracker) {
        super();
        Intrinsics.checkNotNullParameter(analyticsTracker, "mixpanelAnalytics");
        this.mixpanelAnalytics = analyticsTracker;
    }
}
