/*
 * Turns the add-player dialog's taps into one-shot events on a shared flow that the UI collects.
 * Both find options check the login state at tap time: a logged-in user gets an
 * AddPlayerDestination, and anyone else gets an AddPlayerAnalyticsEvent tagged with the matching
 * source. Creating a player always emits its destination.
 */
package com.fenvilin.android.ui.dialogs.players.add

import addplayer.AddPlayerAnalyticsEvent
import addplayer.AddPlayerDestination
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.account.AccountHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class AddPlayerDialogViewModel(
    private val accountHandler: AccountHandler,
) : ViewModel() {
    /**
     * Typed as Any so destinations and analytics events share one stream, which means collectors
     * must check each event's type. With no replay, an event emitted while nothing is collecting
     * is dropped.
     */
    private val mutableEvents = MutableSharedFlow<Any>()
    val events = mutableEvents.asSharedFlow()

    fun onFindNearbyClicked() {
        if (accountHandler.isLoggedIn()) {
            viewModelScope.launch {
                mutableEvents.emit(AddPlayerDestination.FIND_NEARBY)
            }
        } else {
            viewModelScope.launch {
                mutableEvents.emit(AddPlayerAnalyticsEvent(MixpanelEventSource.ADD_PLAYER_BLUETOOTH))
            }
        }
    }

    fun onFindByUsername() {
        if (accountHandler.isLoggedIn()) {
            viewModelScope.launch {
                mutableEvents.emit(AddPlayerDestination.FIND_BY_USERNAME)
            }
        } else {
            viewModelScope.launch {
                mutableEvents.emit(AddPlayerAnalyticsEvent(MixpanelEventSource.ADD_PLAYER_BY_USERNAME))
            }
        }
    }

    fun onCreatePlayerClicked() {
        viewModelScope.launch {
            mutableEvents.emit(AddPlayerDestination.CREATE_PLAYER)
        }
    }
}
