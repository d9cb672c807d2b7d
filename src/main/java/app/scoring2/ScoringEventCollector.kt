/*
 * Collects values from several flows into the scoring view model, and kind selects how each
 * emitted value is handled. Kind 0 replaces the screen state. Kind 1 turns a hole index into a
 * pending scroll target. Kind 2 forwards non-null messages to the event channel. Any other kind
 * tracks the connection status. Kinds 1 and 3 call updateState afterwards, and kind 3 does so only
 * when the status has actually changed.
 */
package app.scoring2

import com.fenvilin.android.data.scorecard.sync.ConnectionStatus
import com.fenvilin.android.screens.scorecard.scoring.ScoringViewModel
import flow.events.ScoringMessage
import kotlinx.coroutines.flow.FlowCollector
import com.fenvilin.android.screens.base.ContentState as ContentScreenData
import screen.state.PlayersUiState

class ScoringEventCollector(private val viewModel: ScoringViewModel, private val kind: Int) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                viewModel.screenState.value = value as PlayersUiState
            }
            1 -> {
                val holeIndex = value as Int?
                if (viewModel.scoringDataHandler == null || viewModel.screenState.value !is ContentScreenData) return
                val previousHoleNumber = viewModel.getCurrentHoleNumber()
                val holeCount = viewModel.scoringDataHandler!!.getHoleCount()
                val startHole = viewModel.scoringDataHandler!!.getScorecard().getStartingHoleIndex()

                for (i in 0 until holeCount) {
            // i is the position in play order starting from the starting hole. For example, with
            // 18 holes, a start index of 5 and holeIndex 3, the match is at i=16, so the target is
            // 16+1=17.
            val nextHole = (startHole + i) % holeCount
            if (holeIndex != null && holeIndex == nextHole) {
                // Adds one to the index for every full group of nine holes before it
                val targetHoleNumber = i + (i / 9)

                // The scroll target is set only when it differs from the current hole number, so
                // repeated emissions for the current hole don't trigger a scroll.
                if (previousHoleNumber == null || previousHoleNumber != targetHoleNumber) {
                    viewModel.pendingScrollIndex = targetHoleNumber
                }
            }
        }

                viewModel.updateState()
            }
            2 -> {
                val message = value as ScoringMessage?
                if (message is ScoringMessage) {
                    // Null messages are dropped, and each non-null message is wrapped before it is
                    // posted.
                    viewModel.eventChannel.post(SnackyScorecardEventWrapper(message))
                }
            }
            else -> {
                val status = value as ConnectionStatus?
                if (status != viewModel.connectionStatus) {
                    viewModel.connectionStatus = status
                    viewModel.updateState()
                }
            }
        }
    }
}
