/*
 * Marks a player rating reveal as requested and in progress, then starts two independent
 * coroutines. One recomputes the chart states on Default, and the other runs the reveal on IO.
 */
package com.fenvilin.android.screens.profile

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private fun ProfileViewModel.revealPlayerRating() {
    // Setting revealRequested lets selectRatingType open the EVERYDAY calculation sheet.
    revealRequested = true
    revealInProgress = true
    // The two launches are not ordered against each other.
    viewModelScope.launch(Dispatchers.Default) {
        computeRatingsChartStatesSectionStates()
    }
    viewModelScope.launch(Dispatchers.IO) {
        onRevealPlayerRatingClicked()
    }
}
