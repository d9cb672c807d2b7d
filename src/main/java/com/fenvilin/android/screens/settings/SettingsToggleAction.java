/*
 * Turns a Boolean toggle value into a settings update: the variant picks which SettingsViewModel
 * change block is launched on the main dispatcher in the view model's scope, and the two
 * unit-related variants also report the change to Mixpanel analytics. One instance serves a single
 * switch, since the variant never changes.
 */
package com.fenvilin.android.screens.settings;

import functions.ValueCallback;

import lifecycle.ViewModelScopes;

import kotlin.Unit;

import coroutines.AppDispatchers;
import coroutines.CoroutineLauncher;

import dispatchers.CoroutineDispatcher;
import dispatchers.MainDispatcher;

import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics;

public final class SettingsToggleAction implements ValueCallback {
    /**
     * 0 is the metric-units switch, 1 imperial hole distances, 2 asking to rate a course; any
     * other value falls to the ask-to-update-conditions block.
     */
    public final int variant;
    public final SettingsViewModel viewModel;

    public SettingsToggleAction(SettingsViewModel settingsViewModel, int variant) {
        this.variant = variant;
        this.viewModel = settingsViewModel;
    }

    @Override // functions.ValueCallback
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        SettingsViewModel settingsViewModel = this.viewModel;
        // The argument must be a Boolean: null fails on unboxing with a NullPointerException and
        // other types fail the cast, before any block is launched.
        boolean enabled = ((Boolean) obj).booleanValue();
        switch (variant) {
            case 0: {
                CoroutineDispatcher defaultDispatcher = AppDispatchers.DEFAULT;
                CoroutineLauncher.launch(ViewModelScopes.viewModelScope(settingsViewModel), MainDispatcher.INSTANCE, null, new SettingsViewModel$onUseMetricChanged$1(settingsViewModel, enabled, null), 2);
                ((MixpanelAnalytics) settingsViewModel.mixpanelAnalytics).onUnitsChanged();
                break;
            }
            case 1: {
                CoroutineDispatcher defaultDispatcher = AppDispatchers.DEFAULT;
                CoroutineLauncher.launch(ViewModelScopes.viewModelScope(settingsViewModel), MainDispatcher.INSTANCE, null, new SettingsViewModel$onUseImperialForHoleDistancesChanged$1(settingsViewModel, enabled, null), 2);
                ((MixpanelAnalytics) settingsViewModel.mixpanelAnalytics).onUnitsChanged();
                break;
            }
            case 2: {
                CoroutineDispatcher defaultDispatcher = AppDispatchers.DEFAULT;
                CoroutineLauncher.launch(ViewModelScopes.viewModelScope(settingsViewModel), MainDispatcher.INSTANCE, null, new SettingsViewModel$onAskToRateCourseChanged$1(settingsViewModel, enabled, null), 2);
                // No analytics event is sent for this switch or the default one.
                break;
            }
            default: {
                CoroutineDispatcher defaultDispatcher = AppDispatchers.DEFAULT;
                CoroutineLauncher.launch(ViewModelScopes.viewModelScope(settingsViewModel), MainDispatcher.INSTANCE, null, new SettingsViewModel$onAskToUpdateConditionsChanged$1(settingsViewModel, enabled, null), 2);
                break;
            }
        }
        return unit;
    }
}
