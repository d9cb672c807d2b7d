package com.fenvilin.android.screens.rules

import app.analytics.AnalyticsTracker
import app.analytics.ViewRules
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvilin.android.data.rulebook.RulesRepository
import extensions.trackEventWithoutProperties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class RulesViewModel(
    mixpanelAnalytics: AnalyticsTracker,
    private val rulesRepository: RulesRepository
) : ViewModel() {

    private val stateHolder = MutableLiveData<RulesState>()

    init {
        mixpanelAnalytics.trackEventWithoutProperties(ViewRules)
        // Collected on the IO dispatcher, so state goes out through postValue; a null result shows
        // as an empty list.
        viewModelScope.launch(Dispatchers.IO) {
            rulesRepository.ruleBooks.collect { rbResult ->
                stateHolder.postValue(RulesState(ruleBooks = rbResult ?: emptyList()))
            }
        }
    }
}
