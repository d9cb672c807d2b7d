/*
 * View model for a scorecard activity. It exposes a channel of one-shot Event values, starts a
 * background collection of the shared emitter's events on the IO dispatcher, and sends a scorecard
 * screen-view event to Mixpanel when asked.
 */
package com.fenvilin.android.activities

import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import analytics.ScorecardScreenView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import events.EventChannel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import flow.events.SharedEventEmitter

class ScorecardActivityViewModel @Inject constructor(
    private val snackyManager: SharedEventEmitter,
    private val mixpanelAnalytics: MixpanelAnalytics,
) : ViewModel() {

    /** The activity's one-shot events (ScorecardActivity.onEvent). */
    sealed interface Event

    /**
     * The channel is typed to the sealed Event interface, so only its subtypes can be sent.
     */
    val events = EventChannel<Event>()

    fun start() {
        viewModelScope.launch(Dispatchers.IO) {
            snackyManager.events.collect { }
        }
    }

    /**
     * The track call runs directly on the caller's thread and is not launched in viewModelScope.
     */
    fun trackScreenView() {
        mixpanelAnalytics.track(ScorecardScreenView)
    }
}
