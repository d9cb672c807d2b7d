/*
 * Builds the screen state for a putting practice scorecard and saves that scorecard. On creation a
 * coroutine reads the unit setting and publishes a first state. It then republishes each time the
 * putting practice info flow emits, setting the header from string resources. updateState turns
 * the shared scorecard, the unit flag and the header into two circle groups of three distance
 * sections each, every section offering scores 0 to 5, and passes the result to stateFlow.
 * saveScorecard stores the same scorecard through the repository, logs Braze and Mixpanel events,
 * then sends the saved id on eventChannel.
 */
package com.fenvilin.android.screens.putting.practice

import Me.I_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import b2.D_2
import braze.BrazeManager
import circles.CircleGroup
import circles.CircleSection
import circles.ScoreOption
import com.regasoftware.fenvilin.R
import com.fenvilin.android.analytics.braze.BrazeEvent
import com.fenvilin.android.data.putting.PuttingRepository
import com.fenvilin.android.data.putting.PuttingScorecard
import contentstate.ContentState
import contentstate.LoadingState
import events.EventChannel
import infoheader.CourseSelectionState
import kotlinx.coroutines.launch
import mixpanel.AnalyticsTracker
import mixpanel.MixpanelDateProperty
import mixpanel.MixpanelEvent
import mixpanel.MixpanelIncrement
import practicestate.PuttingPracticeUiState
import practicestate.ScorecardSavedEvent
import preferences.GeneralPreferencesDataStore
import settings.SettingsDataStore
import tracking.track
import wrapper.ContextWrapper
import java.util.Date

class PuttingPracticeViewModel(
    private val puttingRepository: PuttingRepository,
    private val brazeManager: BrazeManager,
    private val generalPreferencesDataStore: GeneralPreferencesDataStore,
    private val settingsDataStore: SettingsDataStore,
    private val mixpanelAnalytics: AnalyticsTracker,
    private val contextWrapper: ContextWrapper,
) : ViewModel() {
    /**
     * Null until the info flow first emits, so the first state published from init carries no
     * header.
     */
    private var header: CourseSelectionState? = null
    /**
     * The single scorecard that every state is built from and that saveScorecard stores; it starts
     * with id 0, the current date and all other constructor arguments null.
     */
    private val puttingScorecard = PuttingScorecard(0, null, Date(), null, null, null, null, null, null, null, null, null, null)
    /**
     * Created with LoadingState; updateState later passes ContentState values to it.
     */
    val stateFlow = D_2<Any>(LoadingState)
    val eventChannel = EventChannel<ScorecardSavedEvent>()
    /**
     * Defaults to imperial until init reads the setting, and it is assigned only there, so
     * distances follow the setting as it was when the view model started.
     */
    private var useImperialUnits: Boolean = true

    init {
        // Units are read before the first updateState so that the first state already shows the
        // right distances; collect then keeps this coroutine running while the flow stays active.
        viewModelScope.launch(I_2.c) {
            useImperialUnits = settingsDataStore.usesImperialUnits()
            updateState()
            // The emitted value is not used; each emission only rebuilds the header from resources
            // and republishes the state.
            generalPreferencesDataStore.puttingPracticeInfoFlow().collect {
                header = createHeader()
                updateState()
            }
        }
    }

    private fun createHeader(): CourseSelectionState {
        return CourseSelectionState(
            title = contextWrapper.context.getString(R.string.putting_practice_title),
            info = contextWrapper.context.getString(R.string.putting_practice_info),
            onDismissInfo = null
        )
    }

    /**
     * Rebuilds the whole UI state on each call; the fields are copied to locals first so one call
     * uses a single reading of the unit flag, scorecard and header.
     */
    fun updateState() {
        val isImperial = useImperialUnits
        val scorecard = puttingScorecard
        val header = header

        // Each section offers scores 0 to 5 and marks as selected the option equal to the stored
        // score: with c1ShortScore 3 only option 3 is selected, while a null score or one outside
        // 0..5, such as 7, selects none.
        val c1Short = CircleSection(
            nameRes = R.string.putting_practice_c1_short,
            distance = if (isImperial) "11ft" else "3.3m",
            puttingRange = PuttingScorecard.PuttingRange.C1Short,
            options = listOf(
                ScoreOption(0, scorecard.c1ShortScore == 0),
                ScoreOption(1, scorecard.c1ShortScore == 1),
                ScoreOption(2, scorecard.c1ShortScore == 2),
                ScoreOption(3, scorecard.c1ShortScore == 3),
                ScoreOption(4, scorecard.c1ShortScore == 4),
                ScoreOption(5, scorecard.c1ShortScore == 5)
            )
        )
        val c1Med = CircleSection(
            nameRes = R.string.putting_practice_c1_medium,
            distance = if (isImperial) "22ft" else "6.7m",
            puttingRange = PuttingScorecard.PuttingRange.C1Med,
            options = listOf(
                ScoreOption(0, scorecard.c1MedScore == 0),
                ScoreOption(1, scorecard.c1MedScore == 1),
                ScoreOption(2, scorecard.c1MedScore == 2),
                ScoreOption(3, scorecard.c1MedScore == 3),
                ScoreOption(4, scorecard.c1MedScore == 4),
                ScoreOption(5, scorecard.c1MedScore == 5)
            )
        )
        // Circle 1 runs 11ft, 22ft, 33ft and circle 2 continues 44ft, 55ft, 66ft; the metric
        // strings are separate literals, so changing a distance means editing both values.
        val c1Long = CircleSection(
            nameRes = R.string.putting_practice_c1_long,
            distance = if (isImperial) "33ft" else "10m",
            puttingRange = PuttingScorecard.PuttingRange.C1Long,
            options = listOf(
                ScoreOption(0, scorecard.c1LongScore == 0),
                ScoreOption(1, scorecard.c1LongScore == 1),
                ScoreOption(2, scorecard.c1LongScore == 2),
                ScoreOption(3, scorecard.c1LongScore == 3),
                ScoreOption(4, scorecard.c1LongScore == 4),
                ScoreOption(5, scorecard.c1LongScore == 5)
            )
        )
        // Groups the three circle 1 sections under one name and icon; c2 below is built the same
        // way from the circle 2 scores.
        val c1 = CircleGroup(
            nameRes = R.string.all_circle1,
            icon = R.drawable.ic_c1,
            shortSection = c1Short,
            mediumSection = c1Med,
            longSection = c1Long
        )

        val c2Short = CircleSection(
            nameRes = R.string.putting_practice_c2_short,
            distance = if (isImperial) "44ft" else "13.3m",
            puttingRange = PuttingScorecard.PuttingRange.C2Short,
            options = listOf(
                ScoreOption(0, scorecard.c2ShortScore == 0),
                ScoreOption(1, scorecard.c2ShortScore == 1),
                ScoreOption(2, scorecard.c2ShortScore == 2),
                ScoreOption(3, scorecard.c2ShortScore == 3),
                ScoreOption(4, scorecard.c2ShortScore == 4),
                ScoreOption(5, scorecard.c2ShortScore == 5)
            )
        )
        val c2Med = CircleSection(
            nameRes = R.string.putting_practice_c2_medium,
            distance = if (isImperial) "55ft" else "16.7m",
            puttingRange = PuttingScorecard.PuttingRange.C2Med,
            options = listOf(
                ScoreOption(0, scorecard.c2MedScore == 0),
                ScoreOption(1, scorecard.c2MedScore == 1),
                ScoreOption(2, scorecard.c2MedScore == 2),
                ScoreOption(3, scorecard.c2MedScore == 3),
                ScoreOption(4, scorecard.c2MedScore == 4),
                ScoreOption(5, scorecard.c2MedScore == 5)
            )
        )
        val c2Long = CircleSection(
            nameRes = R.string.putting_practice_c2_long,
            distance = if (isImperial) "66ft" else "20m",
            puttingRange = PuttingScorecard.PuttingRange.C2Long,
            options = listOf(
                ScoreOption(0, scorecard.c2LongScore == 0),
                ScoreOption(1, scorecard.c2LongScore == 1),
                ScoreOption(2, scorecard.c2LongScore == 2),
                ScoreOption(3, scorecard.c2LongScore == 3),
                ScoreOption(4, scorecard.c2LongScore == 4),
                ScoreOption(5, scorecard.c2LongScore == 5)
            )
        )
        val c2 = CircleGroup(
            nameRes = R.string.all_circle2,
            icon = R.drawable.ic_c2,
            shortSection = c2Short,
            mediumSection = c2Med,
            longSection = c2Long
        )

        // Hole selection is shown whenever the scorecard holds any hole selection, whatever its
        // value.
        val newContentState = PuttingPracticeUiState(
            c1 = c1,
            c2 = c2,
            puttingPracticeHoleSelectionVisible = scorecard.holeSelection != null
        )
        // The header can still be null here when this runs before the info flow has emitted.
        stateFlow.j(ContentState(content = newContentState, header = header))
    }

    /**
     * Runs in viewModelScope, so clearing the view model cancels a save in progress; the steps run
     * in order, so a failing repository save skips all analytics and the saved event.
     */
    fun saveScorecard() {
        viewModelScope.launch {
            val scorecardId = puttingRepository.saveScorecard(puttingScorecard)

            brazeManager.logEvent(BrazeEvent.putting_scorecard_finish)

            mixpanelAnalytics.track(MixpanelEvent.PuttingScorecardFinish)
            // The first-date property goes through setUserPropertyOnce, while the last finish date
            // is set again on every save and the finished count is incremented by 1 per save.
            mixpanelAnalytics.setUserPropertyOnce(MixpanelDateProperty.FirstScorecardDatePuttingPractice(Date()))
            mixpanelAnalytics.setUserProperty(MixpanelDateProperty.LastScorecardFinishDate(Date()))
            mixpanelAnalytics.incrementUserProperty(MixpanelIncrement.NumberOfScorecardsFinished(1))

            // Sent last, so observers get the repository's id only after the save and every
            // analytics call have completed.
            eventChannel.send(ScorecardSavedEvent(scorecardId))
        }
    }
}
