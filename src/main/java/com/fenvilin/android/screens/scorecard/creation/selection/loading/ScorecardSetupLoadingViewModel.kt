/*
 * Creates a view model that, as soon as it is built, asks the quick-start helper on the IO
 * dispatcher for screen parameters and emits a single ToScreen event carrying them; it exposes no
 * other state.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.loading

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import events.EventChannel
import com.fenvilin.android.navigation.ScorecardStartupQuickStartHelperImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.nav.ToScreen

class ScorecardSetupLoadingViewModel(
    scorecardSetupQuickStartHelper: ScorecardStartupQuickStartHelperImpl
): ViewModel() {
    val navigationEvents = EventChannel<ToScreen>()

    init {
        // Resolves which setup screen to open and emits the navigation to it.
        viewModelScope.launch(Dispatchers.IO) {
            val scorecardScreenParams = scorecardSetupQuickStartHelper.determineScreenParams()
            navigationEvents.send(ToScreen(scorecardScreenParams))
        }
    }
}
