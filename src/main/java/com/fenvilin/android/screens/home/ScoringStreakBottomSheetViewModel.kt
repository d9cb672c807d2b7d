/*
 * Builds the scoring streak bottom sheet state by combining the streak stream with the current
 * player stream, then posts the result as LiveData. Each combined emission with a player present
 * resolves the streak, falling back to a default one when absent. It then picks the count text,
 * detail text and number colour from the week count and active flag, and posts a fresh card state.
 * The first such emission also sends a viewed analytics event. Collection runs on the IO
 * dispatcher for as long as the view model scope lives.
 */
package com.fenvilin.android.screens.home

import A9.ScoringStreakCardState
import Ob.ThumbnailImageUrl
import Q7.AnalyticsTracker
import Q7.ScoringStreakViewedEvent
import Q7.TotalWeeksProperty
import Yc.ContextWrapper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.regasoftware.fenvilin.R
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.streaks.ScoringStreak
import com.fenvilin.android.data.streaks.ScoringStreakRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class ScoringStreakBottomSheetViewModel(
    scoringStreakRepository: ScoringStreakRepository,
    playerRepository: PlayerRepository,
    mixpanelAnalytics: AnalyticsTracker,
    private val contextWrapper: ContextWrapper
) : ViewModel() {

    /**
     * Assigned at the start of each emission that has a player, before any read in the same block.
     */
    private lateinit var scoringStreak: ScoringStreak

    /**
     * Written with postValue from the IO coroutine, so observers get it on the main thread and
     * posts made close together can collapse into the latest.
     */
    val uiState = MutableLiveData<ScoringStreakCardState>()

    /**
     * Cleared after the first tracked emission, so the viewed event fires once per view model
     * instance.
     */
    private var shouldTrackView: Boolean = true

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Combine emits only after both streams have produced a value, then again whenever
            // either one emits.
            combine(
                scoringStreakRepository.observeStreak(),
                playerRepository.observeCurrentPlayer(),
            ) { scoringStreak: ScoringStreak?, currentPlayer: Player? ->
                currentPlayer?.let {
                    scoringStreak?.let {
                        this@ScoringStreakBottomSheetViewModel.scoringStreak = scoringStreak
                    } ?: run {
                        this@ScoringStreakBottomSheetViewModel.scoringStreak = ScoringStreak()
                    }

                    // weeks() serves as both the plural selector and the format argument. For
                    // example, 3 selects the plural form for 3 and also puts 3 into the text.
                    val scoringStreakPlural = contextWrapper.context.resources.getQuantityString(
                        R.plurals.scoring_streak_d_weeks,
                        this@ScoringStreakBottomSheetViewModel.scoringStreak.weeks(),
                        this@ScoringStreakBottomSheetViewModel.scoringStreak.weeks()
                    )
                    // There are three cases. Positive weeks with an active streak give the week
                    // count text. Positive weeks with an inactive streak give the continue prompt.
                    // Zero or fewer weeks give the start prompt.
                    val consecutiveWeeksPlural = if (this@ScoringStreakBottomSheetViewModel.scoringStreak.weeks() > 0 && this@ScoringStreakBottomSheetViewModel.scoringStreak.isActive()) {
                        contextWrapper.context.resources.getQuantityString(
                            R.plurals.active_streak_card_at_d_weeks,
                            this@ScoringStreakBottomSheetViewModel.scoringStreak.weeks(),
                            this@ScoringStreakBottomSheetViewModel.scoringStreak.weeks()
                        )
                    } else if (this@ScoringStreakBottomSheetViewModel.scoringStreak.weeks() > 0 && !this@ScoringStreakBottomSheetViewModel.scoringStreak.isActive() ) {
                        contextWrapper.context.getString(R.string.scoring_streak_continue_your_streak)
                    } else {
                        contextWrapper.context.getString(R.string.scoring_streak_start_your_streak)
                    }
                    // The colour follows the same three cases and holds a theme attribute id, not
                    // a resolved colour.
                    val scoringStreakNumberColor = if (this@ScoringStreakBottomSheetViewModel.scoringStreak.weeks() > 0 && this@ScoringStreakBottomSheetViewModel.scoringStreak.isActive()) {
                        R.attr.colorFenviLinOrange
                    } else if (this@ScoringStreakBottomSheetViewModel.scoringStreak.weeks() > 0 && !this@ScoringStreakBottomSheetViewModel.scoringStreak.isActive()) {
                        R.attr.colorSubtleText
                    } else {
                        R.attr.colorMutedText
                    }
                    // hasStreak depends only on the week count being positive, so an inactive
                    // streak of 2 weeks still counts as having a streak.
                    uiState.postValue(
                        ScoringStreakCardState(
                            streakNumberText = scoringStreakPlural,
                            streakDetailsText = consecutiveWeeksPlural,
                            streakNumberColor = scoringStreakNumberColor,
                            userAvatar = ThumbnailImageUrl(currentPlayer.avatarUrl()),
                            userName = currentPlayer.displayName(),
                            userId = currentPlayer.username(),
                            hasStreak = this@ScoringStreakBottomSheetViewModel.scoringStreak.weeks() > 0,
                        )
                    )

                    // The tracker must be a MixpanelAnalytics at runtime; otherwise the cast
                    // throws inside the collecting coroutine.
                    if (shouldTrackView) {
                        (mixpanelAnalytics as MixpanelAnalytics).track(
                            ScoringStreakViewedEvent,
                            TotalWeeksProperty(this@ScoringStreakBottomSheetViewModel.scoringStreak.weeks()),
                        )
                        shouldTrackView = false
                    }
                }
            }.collect()
        }
    }
}
