/*
 * Applies each streak and player pair to the view model, skipping pairs without a player, and
 * replaces a null streak with a default ScoringStreak.
 */
package com.fenvilin.android.screens.streak

import app.analytics.ScoringField
import app.analytics.ViewScoringStreak
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.streaks.ScoringStreak

internal fun combineStreakWithPlayer(viewModel: StreakViewModel, scoringStreak: ScoringStreak?, player: Player?) {
    if(player != null) {
        viewModel.scoringStreak = scoringStreak ?: ScoringStreak()
        viewModel.player = player
        viewModel.onShareClicked()
        // initialLoad limits the view analytics event to the first pair with a player, then the
        // flag is cleared.
        if(viewModel.initialLoad) {
            (viewModel.analytics as MixpanelAnalytics).track(ViewScoringStreak, ScoringField(viewModel.scoringStreak.streakLength as Int?))
            viewModel.initialLoad = false
        }
    }
}
