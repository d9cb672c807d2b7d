/*
 * Dispatches an integer action code to one of four home feed behaviours on HomeViewModel. Each
 * branch that acts first changes a view model flag and then launches a coroutine in the view
 * model's scope on MainDispatcher. All branches except the unfollow branch call pushUiState
 * between those two steps. Every path returns Unit, including the one that does nothing.
 */
package com.fenvilin.android.screens.home;

import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics;
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource;
import com.fenvilin.android.navigation.ComposeScreens$ProFeatures$Ratings;

import analytics.AnalyticsEvents;
import analytics.EventProperty;

import app.common2.ToScreen;
import app.common2.UnfollowBlockProfileInfo;

import lifecycle.ViewModelScopes;

import viewmodel.CloseableScope;

import kotlin.Unit;

import coroutines.AppDispatchers;
import coroutines.CoroutineLauncher;

import kotlin.jvm.functions.Function0;

import scheduling.MainDispatcher;
import scheduling.SchedulerDispatcher;

public final class HomeAction implements Function0 {
    /**
     * Fixed at construction; it selects the branch on every invoke, so one instance always
     * performs the same behaviour.
     */
    public final int action;
    public final HomeViewModel viewModel;

    public HomeAction(HomeViewModel homeViewModel, int action) {
        this.action = action;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        Unit unit = Unit.INSTANCE;
        HomeViewModel homeViewModel = this.viewModel;
        // 0: open ratings and dismiss the module, 1: dismiss the module, 2: pull to refresh, otherwise: unfollow
        switch (action) {
            case 0: {
                // Only code 0 navigates. It opens the Ratings screen with HOME_FEED_MODULE as its
                // source, and the tap is tracked under the module name "Free Ratings April".
                homeViewModel.navigationEvents.emit(new ToScreen(new ComposeScreens$ProFeatures$Ratings(MixpanelEventSource.HOME_FEED_MODULE)));
                MixpanelAnalytics mixpanelAnalytics = (MixpanelAnalytics) homeViewModel.mixpanelAnalytics;
                EventProperty moduleNameProperty = new EventProperty("Free Ratings April", "Module Name");
                mixpanelAnalytics.track(AnalyticsEvents.tapGenericHomeFeedModule, moduleNameProperty);
                // From here on, code 0 repeats code 1's steps exactly. Tapping the module
                // therefore also dismisses it, and the two branches must be kept in step.
                homeViewModel.hasAccountSynced = true;
                homeViewModel.pushUiState();
                CloseableScope scope = ViewModelScopes.viewModelScope(homeViewModel);
                SchedulerDispatcher defaultDispatcher = AppDispatchers.defaultDispatcher;
                CoroutineLauncher.launch(scope, MainDispatcher.instance, null, new HomeViewModel$onFreeRatingsAprilModuleDismissed$1(null, homeViewModel), 2);
                break;
            }
            case 1: {
                // The flag is set before pushUiState so that the pushed state already carries it
                // when the dismissal coroutine is launched.
                homeViewModel.hasAccountSynced = true;
                homeViewModel.pushUiState();
                CloseableScope scope = ViewModelScopes.viewModelScope(homeViewModel);
                SchedulerDispatcher defaultDispatcher = AppDispatchers.defaultDispatcher;
                CoroutineLauncher.launch(scope, MainDispatcher.instance, null, new HomeViewModel$onFreeRatingsAprilModuleDismissed$1(null, homeViewModel), 2);
                break;
            }
            case 2: {
                // Pull to refresh sets hasActiveScorecards rather than hasAccountSynced, and
                // publishes that before the refresh coroutine starts.
                homeViewModel.hasActiveScorecards = true;
                homeViewModel.pushUiState();
                CloseableScope scope = ViewModelScopes.viewModelScope(homeViewModel);
                SchedulerDispatcher defaultDispatcher = AppDispatchers.defaultDispatcher;
                CoroutineLauncher.launch(scope, MainDispatcher.instance, null, new HomeViewModel$onPullToRefresh$1(null, homeViewModel), 2);
                break;
            }
            // Any code other than 0, 1 or 2 lands here; code 3 and code 7 behave the same. This
            // branch sets no flag and never calls pushUiState.
            default: {
                UnfollowBlockProfileInfo unfollowBlockProfileInfo = homeViewModel.feedFilter;
                // feedFilter is read once into a local, so the coroutine gets the value seen at
                // this moment. When it is null, nothing is launched.
                if (unfollowBlockProfileInfo != null) {
                    CloseableScope scope = ViewModelScopes.viewModelScope(homeViewModel);
                    SchedulerDispatcher defaultDispatcher = AppDispatchers.defaultDispatcher;
                    CoroutineLauncher.launch(scope, MainDispatcher.instance, null, new HomeViewModel$onUnfollowClicked$1$1(homeViewModel, unfollowBlockProfileInfo, null), 2);
                    break;
                }
                break;
            }
        }
        return unit;
    }
}
