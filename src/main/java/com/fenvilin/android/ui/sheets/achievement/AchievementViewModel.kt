/*
 * Builds the content of the achievement bottom sheets shown after a round. On creation a coroutine
 * loads the scorecard once, counts the players with an ace and the throws of the first ace, loads
 * the main player and, if asked, the current scoring streak, then calls updateUiState.
 * updateUiState turns the current sheet type (ace, streak or round activity) into a view state,
 * sends an analytics event the first time that type is shown, and posts the result with navigation
 * flags through uiState. The lateinit fields must be set before updateUiState runs, which the init
 * coroutine ensures by calling it last.
 */
package com.fenvilin.android.ui.sheets.achievement

import dralador.ActivityAchievementViewState
import dralador.AchievementBottomSheetState
import dralador.BasicAchievementViewState
import app.analytics.AnalyticsTracker
import app.analytics.CourseEventField
import app.analytics.ScoringField
import app.analytics.ShowAceSheet
import app.analytics.ShowRoundActivitySheet
import app.analytics.ShowScoringStreakSheet
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvilin.android.R
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.data.scorecard.wrappers.ScorecardDataWrapper
import com.fenvilin.android.data.streaks.ScoringStreak
import com.fenvilin.android.data.streaks.ScoringStreakRepository
import app.ui.state.PlayerIdentity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import tracking.trackEventWithoutProperties
import app.stores.filters.SharedUtils
import app.resources2.ResourceStringProvider

class AchievementViewModel(
    scoringStreakRepository: ScoringStreakRepository,
    scorecardRepository: ScorecardRepository,
    playerRepository: PlayerRepository,
    private val mixpanelAnalytics: AnalyticsTracker,
    private val contextWrapper: ResourceStringProvider,
    private val dataStoreRepository: DataStoreRepository,
    scorecardId: Int,
    showStreak: Boolean
) : ViewModel() {

    /**
     * Set only by the init coroutine; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var scorecardDataWrapper: ScorecardDataWrapper
    private lateinit var mainPlayer: Player
    /**
     * Stays null unless showStreak was true; the streak branches fall back to a default
     * ScoringStreak or to 0.
     */
    private var scoringStreak: ScoringStreak? = null

    private var strokeCount: Int = 0
    private var playerCount: Int = 0
    private var showSkipButton: Boolean = false
    private var usesMetric = false

    /**
     * Written with postValue because updateUiState first runs on Dispatchers.IO.
     */
    val uiState = MutableLiveData<AchievementBottomSheetState>()

    private val events = MutableSharedFlow<Unit>()
    val eventFlow = events.asSharedFlow()

    /**
     * Holds the types whose analytics event was already sent, so each type is tracked only once
     * per ViewModel.
     */
    private val shownSheets = mutableListOf<BottomSheetType>()
    private var bottomSheetType = BottomSheetType.ACE
    /**
     * Read only to compute isFinalPage.
     */
    private var sheetOrder = listOf<BottomSheetType>()
    /**
     * When false, the ace sheet leaves its body message as null.
     */
    private var showDetails = true

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Takes the first non-null emission and stops collecting, so later scorecard changes
            // do not refresh the sheet.
            scorecardDataWrapper = scorecardRepository.getScorecardFlow(scorecardId).filterNotNull().first()
            // The players who aced, and the throws of the first ace.
            val aceEntries = scorecardDataWrapper.scorecardEntryDataWrappers.filter { it.hasAce() }
            playerCount = aceEntries.size
            // Reads the strokes of the first ace hole of the first acing entry; if no entry aced,
            // firstOrNull gives null and strokeCount is 0.
            strokeCount = aceEntries.firstOrNull()?.playedHoles?.first { it.scorecardHole.isAce }?.scorecardHole?.strokes ?: 0
            mainPlayer = playerRepository.getMainPlayer()!!
            if (showStreak) {
                scoringStreak = scoringStreakRepository.getCurrentStreak()
            }
            updateUiState()
        }
    }

    fun updateUiState() {
        // Each sheet type is tracked only the first time it is shown
        if (!shownSheets.contains(bottomSheetType)) {
            when (bottomSheetType) {
                BottomSheetType.ACE -> {
                    (mixpanelAnalytics as MixpanelAnalytics).trackEvent(
                        ShowAceSheet,
                        CourseEventField(strokeCount)
                    )
                }
                BottomSheetType.STREAK -> {
                    // A default-constructed streak lets the event still be sent when no streak was
                    // loaded.
                    val streak = scoringStreak ?: ScoringStreak()
                    (mixpanelAnalytics as MixpanelAnalytics).trackEvent(
                        ShowScoringStreakSheet,
                        ScoringField(streak.streakLength as Int?)
                    )
                }
                BottomSheetType.ACTIVITY -> (mixpanelAnalytics as MixpanelAnalytics).trackEventWithoutProperties(
                    ShowRoundActivitySheet
                )
            }
            shownSheets.add(bottomSheetType)
        }
        val achievementViewState = when (bottomSheetType) {
            BottomSheetType.ACE -> {
                // The title's plural form is chosen by playerCount, and the body's by strokeCount,
                // which also fills its placeholder; for example, two acing players pick the plural
                // title form.
                BasicAchievementViewState(
                    lottieRes = R.drawable.fenvilin_banner_ace,
                    title = contextWrapper.context.resources.getQuantityString(
                        R.plurals.ace_bottom_sheet_title,
                        playerCount
                    ),
                    message = if (showDetails) contextWrapper.context.resources.getQuantityString(
                        R.plurals.ace_bottom_sheet_body,
                        strokeCount, strokeCount
                    ) else null,
                    username = mainPlayer.username,
                    name = mainPlayer.name,
                    photoState = PlayerIdentity(mainPlayer.imageFileOrUrl)
                )
            }
            // The body is formatted with the streak length, or 0 when no streak was loaded.
            BottomSheetType.STREAK -> {
                BasicAchievementViewState(
                    lottieRes = R.drawable.fenvilin_banner_streak,
                    title = contextWrapper.context.getString(R.string.streak_bottom_sheet_title),
                    message = contextWrapper.context.getString(
                        R.string.streak_bottom_sheet_body,
                        scoringStreak?.streakLength ?: 0
                    ),
                    username = mainPlayer.username,
                    name = mainPlayer.name,
                    photoState = PlayerIdentity(mainPlayer.imageFileOrUrl)
                )
            }
            BottomSheetType.ACTIVITY -> {
                val context = contextWrapper.context
                val unit = usesMetric
                val scorecardWrapper = scorecardDataWrapper
                val scorecard = scorecardWrapper.scorecard
                // The walked distance in metres or feet according to usesMetric.
                val distance = SharedUtils.convertDistance(
                    scorecard.getDistanceMeters(),
                    unit
                )
                // The unit label follows the same usesMetric flag passed to convertDistance, so
                // the number and label agree.
                val distanceUnit = context.getString(
                    when (unit) {
                        true -> R.string.meter
                        else -> R.string.foot
                    }
                )
                ActivityAchievementViewState(
                    scorecard.stepCount, distance, distanceUnit, scorecard.floorsAscended
                )
            }
        }
        // isFinalPage compares the current type's position with the last index of sheetOrder; a
        // type absent from the list gives -1, which matches only when sheetOrder is empty.
        uiState.postValue(
            AchievementBottomSheetState(
                mainViewState = achievementViewState,
                enableBackButton = showSkipButton,
                isFinalPage = sheetOrder.indexOf(bottomSheetType) == sheetOrder.lastIndex,
                currentType = bottomSheetType
            )
        )
    }

    /** The achievement sheets a round can show. */
    enum class BottomSheetType { ACE, STREAK, ACTIVITY }
}
