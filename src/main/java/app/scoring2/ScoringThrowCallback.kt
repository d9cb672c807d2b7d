/*
 * Turns a landing-zone tap or a basket entry from the scoring UI into a call on ScoringViewModel.
 * For an OB zone, the callback looks up the player's entry and hole in scoringDataHandler. It then
 * records nothing and instead swaps the content of the current full-stats dialog state through
 * setThrowState. Every other zone, and both basket callbacks, go straight to onThrowEntered.
 */
package app.scoring2

import app.scoring.dialogs.AceConfirmationState
import app.scoring.dialogs.ThrowInDistancePromptState
import app.ui.compose.ComposeLambda3
import app.ui.helpers.ListUtils
import com.fenvilin.android.screens.scorecard.scoring.ScoringViewModel
import com.fenvilin.udiscwearlibrary.ScorecardHoleThrow

/** Records a throw for the given landing zone; an OB throw opens a follow-up dialog instead. */
internal class ScoringThrowCallback(
    private val viewModel: ScoringViewModel,
) : ComposeLambda3<ScorecardHoleThrow.LandingZone, Int, Int, Int> {
    override fun invoke(zone: ScorecardHoleThrow.LandingZone, entryIndex: Int, holeIndex: Int, playerIndex: Int) {
        // Any zone other than OB is recorded at once with a distance of 0.0.
        when (zone) {
            ScorecardHoleThrow.LandingZone.OB -> {
                // The entry is matched on scorecardEntry.index, not on list position. If no entry
                // matches, the callback returns and leaves the state unchanged.
                val entryData = viewModel.scoringDataHandler.entryWrappers
                    .find { it.scorecardEntry.index == playerIndex } ?: return
                // For entryIndex 0 the dialog shows the ace confirmation with the player's display
                // name, and the hole is never looked up. If fullStatsDialogState is null,
                // setThrowState receives null.
                if (entryIndex == 0) {
                    viewModel.setThrowState(
                        viewModel.fullStatsDialogState?.copy(
                            content = AceConfirmationState(
                                entryData.getDisplayName(viewModel.scoringDataHandler.scorecard.displayNameFormat),
                            ),
                        ),
                    )
                    return
                }
                // A hole matches on scorecardHole.index equal to holeIndex. If none matches, the
                // callback stops with no state change.
                val holeData = entryData.getHoles().find { it.scorecardHole.index == holeIndex } ?: return
                // If the hole has no throws yet, this is null, so landingZone is null too, and the
                // distance-prompt branch below runs.
                val lastHoleThrow = ListUtils.lastOrNull(holeData.scorecardHole.throws)
                val landingZone = lastHoleThrow?.landingZone
                // Any previous zone other than CHAINS or APPROACH, null included, leads to the
                // throw-in-distance prompt.
                if (landingZone != ScorecardHoleThrow.LandingZone.CHAINS &&
                    landingZone != ScorecardHoleThrow.LandingZone.APPROACH
                ) {
                    viewModel.setThrowState(
                        viewModel.fullStatsDialogState?.let {
                            // The hole distance is only computed when a dialog state exists,
                            // because it sits inside let.
                            val holeDistance = viewModel.getHoleDistance(holeData)
                            it.copy(
                                content = ThrowInDistancePromptState(
                                    viewModel.scorecardSettingsWrapper.isMetric,
                                    holeDistance,
                                ),
                            )
                        },
                    )
                } else {
                    // This branch runs only when landingZone is CHAINS or APPROACH, which means
                    // lastHoleThrow was non-null, so the !! cannot fail here.
                    viewModel.setThrowState(
                        viewModel.fullStatsDialogState?.copy(
                            content = viewModel.buildLandingZones(lastHoleThrow!!, holeData),
                        ),
                    )
                }
            }
            else -> viewModel.onThrowEntered(zone, 0.0, holeIndex, playerIndex, entryIndex)
        }
    }
}

/** Records a throw that landed in the basket. */
internal class ScoringThrowBasketCallback(
    private val viewModel: ScoringViewModel,
) : ComposeLambda3<Double, Int, Int, Int> {
    /**
     * Forwards the BASKET zone and the rounded flight value to onThrowEntered, with the other
     * three arguments in the order written.
     */
    override fun invoke(roundedFlight: Double, flightShotLevel: Int, throwIndex: Int, playerIndex: Int): Unit =
        viewModel.onThrowEntered(ScorecardHoleThrow.LandingZone.BASKET, roundedFlight, throwIndex, flightShotLevel, playerIndex)
}

/** Records a throw that landed in the basket. Same body as ScoringThrowBasketCallback. */
internal class ScoringThrowBasketFirstCallback(
    private val viewModel: ScoringViewModel,
) : ComposeLambda3<Double, Int, Int, Int> {
    /**
     * Delegates to onThrowEntered exactly as the callback above does.
     */
    override fun invoke(roundedFlight: Double, flightShotLevel: Int, throwIndex: Int, playerIndex: Int): Unit =
        viewModel.onThrowEntered(ScorecardHoleThrow.LandingZone.BASKET, roundedFlight, throwIndex, flightShotLevel, playerIndex)
}
