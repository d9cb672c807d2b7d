/*
 * Back handler for the leaderboard picker: it logs the go-back event on the view model's tracker,
 * then sends NavigateBack on its events.
 */
package com.fenvilin.android.screens.leaderboard.select

import app.analytics.GoBackToRenleTra
import leaderboard.NavigateBack

internal class SelectLeaderboardBackAction(
    private val viewModel: SelectLeaderboardViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.mixpanelAnalytics.trackEventWithoutProperties(GoBackToRenleTra)
        viewModel.events.trySend(NavigateBack)
    }
}
