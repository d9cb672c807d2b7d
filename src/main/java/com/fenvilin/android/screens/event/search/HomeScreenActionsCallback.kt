/*
 * Dispatches a home screen menu choice to the view model: the leagues choice runs on the IO
 * dispatcher, add event goes to onAddEventClicked, and the features choice updates state first.
 */
package com.fenvilin.android.screens.event.search

import androidx.lifecycle.viewModelScope
import dropdown.AddEvent
import dropdown.AllowEventFeatures
import dropdown.HomeScreenActions
import dropdown.LearnMoreLeagues
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private class HomeScreenActionsCallback(private val receiver: EventSearchViewModel) : (HomeScreenActions) -> Unit {

    override fun invoke(value: HomeScreenActions) {
        with(receiver) {
            when (value) {
                LearnMoreLeagues -> viewModelScope.launch(Dispatchers.IO) { learnMoreLeaguesBannerClicked() }
                AddEvent -> onAddEventClicked()
                // The loading flag is cleared and published before showImagesToggled runs in
                // viewModelScope on that scope's default dispatcher.
                AllowEventFeatures -> {
                    isAddEventLoading = false
                    publishState()
                    viewModelScope.launch { showImagesToggled() }
                }
            }
        }
    }
}
