/*
 * Loads one putting scorecard by the id in the navigation arguments, maps it to hole display data
 * and exposes it as UI state that starts as Loading. The "score another round" click is passed on
 * as a one-off event through a channel.
 */
package com.fenvilin.android.screens.putting.results

import Me.I_2
import b2.D_2
import b2.L_2
import b2.O_2
import b2.T_2
import com.fenvilin.android.data.putting.PuttingRepository
import com.fenvilin.android.data.putting.PuttingScorecard
import f2.b_2
import kotlinx.coroutines.launch
import puttingresults.PuttingPracticeResultsEvent
import puttingresults.ResultsContentState
import routes.PuttingPracticeResultsArgs
import scorecards.ScorecardMapper
import uievents.EventChannel
import uistate.ContentState
import uistate.UiState

class PuttingPracticeResultsViewModel(
    savedStateHandle: L_2,
    puttingRepository: PuttingRepository,
) : T_2() {
    /**
     * Construction fails with IllegalStateException when the arguments cannot be read from the
     * saved state.
     */
    val args = checkNotNull(b_2.m(savedStateHandle, PuttingPracticeResultsArgs::class, emptyMap()))
    /**
     * Assigned only inside the init coroutine, so reading it before loading finishes throws
     * UninitializedPropertyAccessException.
     */
    lateinit var scorecard: PuttingScorecard

    val uiState = D_2<UiState>(UiState.Loading)

    val events = EventChannel<PuttingPracticeResultsEvent>()

    init {
        // Load the scorecard and publish it as content
        O_2.g(this).launch(I_2.c) {
            scorecard = puttingRepository.getScorecard(args.scorecardId)
            val holeUi = ScorecardMapper.map(scorecard, false, false)

            val contentState = ResultsContentState(
                holeUi,
                args.isPracticeRound
            )

            uiState.j(ContentState(contentState))
        }
    }

    fun onScoreAnotherRoundClicked() {
        events.send(PuttingPracticeResultsEvent.ScoreAnotherRoundClicked)
    }
}
