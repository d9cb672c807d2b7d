/*
 * Loads the rulebook once, when the view model is created, and exposes it as LiveData; creating it
 * also records a ViewRules analytics event. The read runs in viewModelScope, so it is cancelled if
 * the view model is cleared first.
 */
package com.fenvilin.android.screens.rules

import app.analytics.AnalyticsTracker
import app.analytics.ViewRules
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvilin.android.data.rulebook.Rulebook
import com.fenvilin.android.data.rulebook.RulesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RulesViewModel(
    mixpanelAnalytics: AnalyticsTracker,
    private val rulesRepository: RulesRepository
) : ViewModel() {

    private val stateHolder = MutableLiveData<Rulebook?>()
    /**
     * Only the read-only type is public, so observers cannot write the rulebook themselves.
     */
    val rulebook: LiveData<Rulebook?> get() = stateHolder

    init {
        mixpanelAnalytics.trackEventWithoutProperties(ViewRules)
        // Read on the IO dispatcher, so the rulebook goes out through postValue; null shows nothing.
        viewModelScope.launch(Dispatchers.IO) {
            stateHolder.postValue(rulesRepository.getRulebook())
        }
    }
}
