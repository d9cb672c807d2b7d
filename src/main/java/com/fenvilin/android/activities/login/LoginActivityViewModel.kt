/*
 * A view model holding three injected services for login screens.
 */
package com.fenvilin.android.activities.login

import analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import braze.BrazeManager
import preferences.GeneralPreferencesDataStore

/**
 * The fields are public, so callers such as confirmExperience use them directly.
 */
class LoginActivityViewModel(
    val brazeManager: BrazeManager,
    val mixpanelAnalytics: AnalyticsTracker,
    val generalPreferencesDataStore: GeneralPreferencesDataStore
) : ViewModel()
