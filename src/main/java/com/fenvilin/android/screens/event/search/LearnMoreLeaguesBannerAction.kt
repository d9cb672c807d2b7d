/*
 * Runs learnMoreLeaguesBannerClicked in viewModelScope on the IO dispatcher and returns at once,
 * publishing no state.
 */
package com.fenvilin.android.screens.event.search

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private class LearnMoreLeaguesBannerAction(
    private val receiver: EventSearchViewModel,
) : () -> Unit {

    override fun invoke() {
        receiver.viewModelScope.launch(Dispatchers.IO) { receiver.learnMoreLeaguesBannerClicked() }
    }
}
