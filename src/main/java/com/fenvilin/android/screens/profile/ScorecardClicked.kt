/*
 * Runs onScorecardClicked on the IO dispatcher for the given player id.
 */
package com.fenvilin.android.screens.profile

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private fun ProfileViewModel.scorecardClicked(playerId: Int?) {
    // A null id launches nothing.
    playerId?.let {
        viewModelScope.launch(Dispatchers.IO) {
            onScorecardClicked(it)
        }
    }
}
