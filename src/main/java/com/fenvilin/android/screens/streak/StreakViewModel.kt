/*
 * Holds the streak screen's state. On creation it starts an IO coroutine that combines the streak
 * and main-player streams and passes each latest pair, with this view model, to
 * combineStreakWithPlayer. onShareClicked reads the stored streak, player, share content and
 * dialog state, builds a ContentState and posts it to dialogChannel for observers. The two other
 * share callbacks each build a fresh helper bound to this view model and run it.
 */
package com.fenvilin.android.screens.streak

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.data.streaks.ScoringStreak
import com.fenvilin.android.data.streaks.ScoringStreakRepository
import app.screens.actions.AchievementShareDialogState
import app.streak.StreakScreenState
import androidx.lifecycle.MutableLiveData
import app.dialog2.OkayDialogState
import events.EventChannel
import app.ui.state.PlayerIdentity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.resources2.ResourceStringProvider
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState
import app.analytics.AnalyticsTracker

class StreakViewModel(
    scoringStreakRepository: ScoringStreakRepository,
    playerRepository: PlayerRepository,
    mixpanelAnalytics: AnalyticsTracker,
    scorecardRepository: ScorecardRepository,
    contextWrapper: ResourceStringProvider
) : ViewModel() {
    /**
     * Both must be assigned before onShareClicked runs. Reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var scoringStreak: ScoringStreak
    lateinit var player: Player

    val analytics = mixpanelAnalytics
    val scorecardRepository = scorecardRepository
    val contextWrapper = contextWrapper
    var shareDialogState: OkayDialogState? = null
    var shareContent: AchievementShareDialogState? = null
    var shareImage: Bitmap? = null

    val dialogChannel = MutableLiveData<ScreenState>()
    val sharedState =  EventChannel<Any>()

    var initialLoad = true

    init {
        // The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared.
        // combine emits only after both streams have produced a value, then again whenever either
        // emits, pairing that value with the other stream's latest one.
        viewModelScope.launch(Dispatchers.IO) {
            combine(
                scoringStreakRepository.observeStreak(),
                playerRepository.observeMainPlayer()
            ) { streak, player -> combineStreakWithPlayer(this@StreakViewModel, streak, player) }.collect()
        }
    }

    fun onShareClicked() {
        val dialogState = shareDialogState
        val a1 = contextWrapper.context
        val streak = scoringStreak
        val currentPlayer = player
        val content = shareContent
        // streakLength both selects the plural form and fills the format argument.
        val fire = a1.resources.getQuantityString(
            2131755079,
            streak.streakLength,
            streak.streakLength
        )
        // The three cases use the same tests as iconColor below: a positive active streak, a
        // positive inactive streak, and everything else. For example, streakLength 4 with
        // isActiveStreak false takes the second branch and the second colour, while 0 or a
        // negative length takes the last branch in both.
        val streakSummary = if (streak.streakLength > 0 && streak.isActiveStreak) {
            a1.resources.getQuantityString(
                2131755009,
                streak.streakLength,
                streak.streakLength
            )
        } else if (streak.streakLength > 0 && !streak.isActiveStreak) {
            a1.getString(2131888608)
        } else {
            a1.getString(2131888609)
        }
        val iconColor =
            if (streak.streakLength > 0 && streak.isActiveStreak) 2130968933 else if (streak.streakLength > 0 && !streak.isActiveStreak) 2130968918 else 2130968859
        val playerIdentity = PlayerIdentity(currentPlayer.imageFileOrUrl)
        val userName = currentPlayer.username
        val playerName = currentPlayer.name
        // The share button is shown for any positive length, whether or not the streak is active.
        val isFire = streak.streakLength > 0
        val state = StreakScreenState(
            streakDetailsText = fire,
            encouragementText = streakSummary,
            iconColorRes = iconColor,
            photoState = playerIdentity,
            username = userName,
            name = playerName,
            showShareButton = isFire,
            shareDialogState = content
        )
        val dataState = ContentState(
            content = state,
            okayDialogState = dialogState
        )
        // postValue may be called off the main thread. If it is called again before the main
        // thread delivers, observers see only the latest ContentState.
        dialogChannel.postValue(dataState)
    }

    /**
     * A new handler bound to this view model is created on every selection.
     */
    fun onShareSelectionClicked(selection: AchievementShareDialogState.Selection) = StreakShareSelectionHandler(this).invoke(selection)

    fun onShareDialogDismissed() = StreakDismissAction(this).invoke()


}
