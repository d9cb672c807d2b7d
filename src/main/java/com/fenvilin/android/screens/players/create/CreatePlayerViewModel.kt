/*
 * Holds the create-player form fields and republishes them as a new CreatePlayerState on uiState
 * each time updateState runs. The first publish happens during construction. The save routine
 * reads these fields and changes isSaving.
 */
package com.fenvilin.android.screens.players.create

import Yc.a_2
import analytics.AnalyticsTracker
import b2.T_2
import com.fenvilin.android.data.player.PlayerRepository
import events.EventChannel
import selection.BagSelectionState
import selection.CourseSelectionState
import state.CreatePlayerState
import viewstate.MutableUiState

class CreatePlayerViewModel(
    val mixpanelAnalytics: AnalyticsTracker,
    val playerRepository: PlayerRepository,
    val contextWrapper: a_2,
) : T_2() {
    var isNameValid: Boolean = false
    var nickname: String? = null
    var isSaving: Boolean = false
    var selectedSize: CourseSelectionState? = null
    var bagSelection: BagSelectionState? = null
    val uiState = MutableUiState()
    val events = EventChannel()
    var name: String = ""

    /**
     * This block must stay below uiState and name, because Kotlin runs initializers in declaration
     * order.
     */
    init {
        updateState()
    }

    // Recomputes name validity and publishes the current screen state.
    fun updateState() {
        // Blank names are invalid, so "" or "  " gives false and "Ann" gives true.
        isNameValid = !name.isBlank()
        val state = CreatePlayerState(nickname, name, isNameValid, isSaving, selectedSize, bagSelection)
        uiState.setState(state)
    }
}
