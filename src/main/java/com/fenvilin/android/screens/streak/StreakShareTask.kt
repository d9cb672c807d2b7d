/*
 * Sends a ShareStreak event built from the cards returned by deleteAllHoleThrows, the current
 * streak and the player; a null result sends nothing.
 */
package com.fenvilin.android.screens.streak

import app.streak.ShareStreak

internal suspend fun StreakViewModel.shareStreak() {
    val cards = scorecardRepository.deleteAllHoleThrows() ?: return
    sharedState.send(ShareStreak(
        cardSummaries = cards,
        scoringStreak = scoringStreak,
        player = player,
    ))
}
