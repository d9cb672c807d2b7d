package com.fenvilin.android.activities

import analytics.MixpanelAnalytics
import analytics.ScorecardScreenView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import events.EventQueue
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import snacky.SnackyManager
import tracking.track

class ScorecardActivityViewModel @Inject constructor(
    private val snackyManager: SnackyManager,
    private val mixpanelAnalytics: MixpanelAnalytics,
) : ViewModel() {

    private val pendingEvents = EventQueue<Unit>()

    fun start() {
        // Calling start more than once launches another collector. Each collector runs until the
        // ViewModel is cleared and its scope is cancelled.
        viewModelScope.launch(Dispatchers.IO) {
            snackyManager.snackyEvents.collect { }
        }
    }

    fun trackScreenView() {
        track(mixpanelAnalytics, ScorecardScreenView)
    }
}
