/*
 * Runs the returning-user onboarding: a location-permission step, then, on Android 13 and later if
 * not yet shown, a notification-permission step, then completion. Construction posts the first
 * screen state and, for a logged-in account, tracks a prompt and sends an upgrade navigation
 * event. A coroutine mirrors the stored notification-step flag into a field, which
 * onContinueClicked reads with currentStep to either advance and re-post state or send
 * UpgradeFlowCompleted.
 */
package com.fenvilin.android.screens.onboarding.returning

import app.analytics.AnalyticsTracker
import android.os.Build
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.fenvilin.android.R
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.navigation.ComposeScreens.Upgrade
import androidx.lifecycle.MutableLiveData
import app.intro.LogInOnboardingDestination
import events.EventChannel
import analyticsext.trackPromptShown
import kotlinx.coroutines.launch
import app.onboarding.steps.NotificationPermsStepState
import onboardingstate.LogInOnboardingEvents
import onboarding.ReturningOnboardingScreenState
import app.notifications.PermissionChecker
import app.resources2.ResourceStringProvider
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState

class ReturningOnboardingViewModel(
    savedStateHandle: SavedStateHandle,
    mixpanelAnalytics: AnalyticsTracker,
    private val contextWrapper: ResourceStringProvider,
    private val accountHandler: AccountHandler,
    private val permissionHandler: PermissionChecker,
    private val dataStoreRepository: DataStoreRepository
) : ViewModel() {

    init {
        // Decodes the route arguments; the result is not kept.
        savedStateHandle.toRoute<LogInOnboardingDestination>()
    }

    /**
     * Starts as Loading; emitScreenState replaces it through postValue, so observers get the value
     * later on the main thread, and only the last of several quick posts arrives.
     */
    val screenState = MutableLiveData<ScreenState>(ScreenState.Loading)
    val navigationEvents = EventChannel<LogInOnboardingEvents>()
    val pendingEvents = EventChannel<LogInOnboardingEvents.UpgradeFlowCompleted>()

    /**
     * Only onContinueClicked changes this, and only from LOCATION_PERMS to NOTIFICATION_PERMS;
     * nothing moves it back.
     */
    private var currentStep = ReturningOnboardingSteps.LOCATION_PERMS
    /**
     * Stays false until the datastore flow first emits, so a click before then may still show the
     * notification step.
     */
    private var notificationStepShown = false

    /**
     * Must stay below the properties above, because Kotlin runs initializers and init blocks in
     * declaration order and this block uses them.
     */
    init {
        emitScreenState()
        // Logged-in users go straight to the upgrade screen with fromOnboarding = true. The prompt
        // is tracked as shown before navigating.
        if (accountHandler.isLoggedIn()) {
            val source = MixpanelEventSource.LOG_IN_PAGE
            mixpanelAnalytics.trackPromptShown(
                source,
                MixpanelAnalytics.PromptType.MATRIX,
                MixpanelAnalytics.PromptStyle.FULL_SCREEN
            )
            navigationEvents.send(
                LogInOnboardingEvents.ToUpgrade(
                    Upgrade(
                        analyticsSource = source,
                        fromOnboarding = true
                    )
                )
            )
        }
        // The collection lasts until viewModelScope is cancelled when the ViewModel is cleared,
        // keeping the flag current.
        viewModelScope.launch {
            dataStoreRepository.getNotificationStepShown().collect {
                notificationStepShown = it
            }
        }
    }

    fun onContinueClicked() {
        when (currentStep) {
            ReturningOnboardingSteps.LOCATION_PERMS -> {
                // Example: on API 33 with the flag false, the first click shows the notification
                // step and the second completes; on API 32, or with the flag true, the first click
                // completes.
                if (!notificationStepShown && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    currentStep = ReturningOnboardingSteps.NOTIFICATION_PERMS
                    emitScreenState()
                } else {
                    navigationEvents.send(LogInOnboardingEvents.UpgradeFlowCompleted)
                }
            }
            ReturningOnboardingSteps.NOTIFICATION_PERMS -> navigationEvents.send(LogInOnboardingEvents.UpgradeFlowCompleted)
        }
    }

    /**
     * Rebuilds the whole content from currentStep on each call, filling the notification samples
     * from string resources with fixed arguments and the account name; back navigation is
     * intercepted only off the location step.
     */
    fun emitScreenState() {
        with(contextWrapper.context) {
            screenState.postValue(
                ContentState(
                    ReturningOnboardingScreenState(
                        currentStep = currentStep,
                        notificationPermsStepState = NotificationPermsStepState(
                            sampleFriendRequest = getString(R.string.leaderboard_changed_notification_primary, "Maggie Magolia", "Blue Ribbon Pines"),
                            sampleTurnToHoleReminder = getString(R.string.leaderboard_changed_notification_secondary, "10:00 AM", "Hole 1", "Wondervu"),
                            sampleLeaderboardUpdate = getString(
                                R.string.matchplay_next_opponent,
                                accountHandler.getName()
                            )
                        ),
                        interceptBackNav = currentStep != ReturningOnboardingSteps.LOCATION_PERMS
                    )
                )
            )
        }
    }

}
