/*
 * Runs one no-argument scoring-screen action on the ScoringViewModel, chosen by the fixed index i.
 * Some branches send a navigation event through eventChannel. Others change view model fields and
 * then call updateState, while the throw-state branches go through setThrowState. Every branch
 * returns Unit.
 */
package app.scoring2

import app.callbacks.ActionCallback
import app.messages.ResourceMessage
import app.scoring.dialogs.FinishActivityRoundDialogState
import app.ui.compose4.TypefaceFactory
import com.regasoftware.fenvilin.R
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.networking.api.events.models.EventScorecardFeatures
import com.fenvilin.android.screens.scorecard.scoring.ScoringViewModel

internal class ScoringNullaryCallback(
    private val sm: ScoringViewModel,
    private val i: Int
) : ActionCallback {
    override fun invoke(): Any? {
        when (i) {
            0 -> { sm.eventChannel.send(ScoringEvent.NavigateBack) }
            1 -> sm.eventChannel.send(ScoringEvent.ScoringOpenEvent)
            2 -> {
                    val event = sm.eventRound
                    // shouldOpenEvent is true only when the round's feature flag is DISABLED; a
                    // null event gives false.
                    val shouldOpenEvent = event?.scorecardFeatures?.featureFlag == EventScorecardFeatures.EventFeatureFlag.DISABLED
                    // The status sheet opens when event round data is present, or when the
                    // scorecard has no event listing id. A scorecard with a listing id but a null
                    // eventRound opens nothing.
                    if (event != null || sm.scoringDataHandler.scorecard.eventListingId == null) {
                        sm.setSheetState(TypefaceFactory.createScoringStatus(sm.scoringDataHandler, shouldOpenEvent))
                    }
            }
            3 -> {
                if (sm.scoringDataHandler.isActivityMode) {
                    // Activity-mode rounds mark finishRequested and show a confirm dialog; its
                    // message is set only when some holes are unfinished, and is null otherwise.
                    sm.finishRequested = true
                    sm.setBottomSheetState(
                        FinishActivityRoundDialogState(
                            message = if (sm.scoringDataHandler.hasUnfinishedHoles())
                                ResourceMessage(if (sm.scoringDataHandler.isActivityMode) R.string.raiseStopSavingRound else R.string.scoreStopSavingRound)
                            else
                                null
                        )
                    )
                } else {
                    // Outside activity mode the finish goes straight to onFinishClicked(false),
                    // with no dialog.
                    sm.onFinishClicked(false)
                }
            }
            4 -> sm.updateEventMessage(true)
            5 -> sm.eventChannel.send(ScoringEvent.NavigateToLogIn(MixpanelEventSource.MAP_MY_ROUND_SHEET))
            // Without an event listing id nothing is sent.
            6 -> { sm.scoringDataHandler.scorecard.eventListingId?.let { id -> sm.eventChannel.send(ScoringEvent.NavigateToEventDetails(id))} }
            7 -> sm.finishScorecard(true)
            8 -> { sm.eventMessageState = null; sm.updateState() }
            9 -> sm.setThrowState(null)
            10 -> sm.setThrowState(null)
            11 -> sm.eventChannel.send(ScoringEvent.NavigateToCreateAccount(MixpanelEventSource.MAP_MY_ROUND_SHEET))
            12 -> sm.setThrowState(null)
            // Any i other than 0 through 13 falls to the last branch, which clears the map
            // snapshot and refreshes the state.
            13 -> { sm.finishPending = false; sm.updateState() }
            else -> { sm.mapSnapshot = null; sm.updateState() }
        }
        return Unit
    }
}
