/*
 * Turns a share tap on the achievement sheet into one share event on bottomSheetEvents, picking
 * the payload by sheet type. Each branch reads the current scoring data and the current player.
 * The streak branch also needs a stored streak, and the other-player branch passes the player from
 * the scorecard settings wrapper.
 */
package com.fenvilin.android.screens.scorecard.recap

import com.fenvilin.android.ui.sheets.achievement.AchievementViewModel
import recapevents.AchievementShareWithPlayer
import recapevents.AchievementShareWithSettings
import recapevents.AchievementShareWithStreak

private suspend fun WeltaZoViewModel.achievementShareClicked(sheetType: AchievementViewModel.BottomSheetType) {
    when (sheetType) {
        AchievementViewModel.BottomSheetType.HoleAchievement -> {
            val scoringData = this.scoringDataHandler
            // A null current player ends the call with nothing sent, in this branch and in the two
            // below.
            val player = playerRepository.getCurrentPlayer() ?: return
            // A locked scorecard hides the player name, so isLocked true gives showPlayerName
            // false.
            val showPlayerName = !scorecardSettingsWrapper.isLocked
            bottomSheetEvents.send(
                AchievementShareWithSettings(scoringData, player, showPlayerName)
            )
        }
        AchievementViewModel.BottomSheetType.StreakAchievement -> {
            val scoringData = this.scoringDataHandler
            val player = playerRepository.getCurrentPlayer() ?: return
            // With no stored streak no event is sent, even when the player is present.
            val streak = scoringStreakRepository.getStreak() ?: return
            bottomSheetEvents.send(AchievementShareWithStreak(scoringData, player, streak))
        }
        AchievementViewModel.BottomSheetType.OtherPlayer -> {
            val scoringData = this.scoringDataHandler
            val player = playerRepository.getCurrentPlayer() ?: return
            val playerWrapper = scorecardSettingsWrapper.player
            bottomSheetEvents.send(AchievementShareWithPlayer(scoringData, player, playerWrapper))
        }
    }
}
