/*
 * Confirms posting past rounds. It reads whether the account can post past rounds, tracks the
 * confirmation with that flag and HOME_SCREEN as the source, then launches
 * onPostPastRoundsConfirmed on the IO dispatcher.
 */
package com.fenvilin.android.screens.home

import androidx.lifecycle.viewModelScope
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class HomeFragmentOnCreateLambda38(val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        val canPostRounds = viewModel.accountHandler.canPostPastRounds()
        // Tracking runs on the calling thread before the launch, so it is recorded even if the
        // coroutine is later cancelled.
        viewModel.analytics.trackPostPastRoundsConfirmed(canPostRounds, MixpanelEventSource.HOME_SCREEN)
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.onPostPastRoundsConfirmed()
        }
    }
}
