/*
 * Handles the user's request to add a throw on the current hole of the current scorecard entry,
 * working through the fragment's view model. It stops when the scorecard is read-only, when any
 * lookup fails, when the hole is complete, or when the latest throw's landing zone is OB. When the
 * latest throw has no landing position, it opens throw entry with a ThrowEntryState and adds no
 * throw. Otherwise it adds a throw from the last landing spot, or the tee, to the hole target. The
 * selection is cleared before either path runs.
 */
package com.fenvilin.android.screens.scorecard.scoring

import com.fenvilin.android.data.scorecard.hole.ScorecardHoleThrow

import player.PlayerThrowInfo

import playericon.playerIcon

import throwentry.DistanceTarget
import throwentry.ThrowEntryState

//action trigger by user to place an  addthrow marker
class AddThrowAction(private val fragment: ScoringFragment) : () -> Unit {
    override fun invoke() {
        with(fragment.viewModel) {
            // Read-only scorecards take no new throws, and this check runs before any lookup.
            if (scoringDataHandler.isReadOnly) return

            //get data needed to create the throw
            val currentHole = currentHoleIndex() ?: return
            val scorecard = currentEntry() ?: return
            val scorecardHole = scorecard.holes.getOrNull(currentHole) ?: return
            val scorecardHoleData = scorecardHole.hole
            // Null when the hole has no throws yet; both flags below are then false, so an empty
            // hole goes straight to the add-throw path.
            val latestThrowData = scorecardHoleData.throws.lastOrNull()
            val enableWaterThrow =
                latestThrowData?.landingZone == ScorecardHoleThrow.LandingZone.OB
            // True for any recorded throw whose landing position is null. A null position with an
            // OB zone never reaches the branch below, because the OB check returns first.
            val landedInOB = latestThrowData != null && latestThrowData.landingPosition == null
            // nothing is added to a completed hole or after an out of bounds throw
            if (scorecardHoleData.isComplete || enableWaterThrow) return
            // Cleared before branching, so an early return further down still leaves no throw
            // selected.
            selectedThrowIndex = null

            //add a throw at the correct location
            if (landedInOB) {
                // the latest throw has no landing position yet, so ask for it
                val playerId = scorecard.entry.id
                val holeNumber = scorecardHoleData.holeNumber
                // Finds the entry again in scoringDataHandler.entries by its id, and the hole by
                // hole number rather than by index; if either is missing, nothing happens.
                val nextScorecard =
                    scoringDataHandler.entries.find { it.entry.id == playerId } ?: return
                val nextHole =
                    nextScorecard.holes.find { it.hole.holeNumber == holeNumber } ?: return
                val nextHoleLatestThrow = nextHole.hole.throws.lastOrNull()
                // Chooses the target for throw entry. A latest throw in CIRCLE_1 or CIRCLE_2 uses
                // circleTarget; any other zone, or no throw at all, uses a DistanceTarget built
                // from remainingDistance.
                val nextHoleLatestThrowIsInC1OrC2 =
                    nextHoleLatestThrow?.landingZone == ScorecardHoleThrow.LandingZone.CIRCLE_1 || nextHoleLatestThrow?.landingZone == ScorecardHoleThrow.LandingZone.CIRCLE_2
                if (!nextHoleLatestThrowIsInC1OrC2) {
                    val putts = nextHole.hole.putts
                    val backHandPosition =
                        playerIcon(nextScorecard)
                    val playerClickPos = PlayerThrowInfo(
                        backHandPosition,
                        nextScorecard.displayName(scoringDataHandler.scorecard.isTeamRound),
                        landingZoneFormatter.format(
                            nextHole.hole.throws.lastOrNull()?.landingZone,
                            scorecardSettingsWrapper.isMetric
                        )
                    )
                    // The remaining distance is wrapped together with the scorecard's metric
                    // setting.
                    val targetPositionPos = remainingDistance(nextHole)
                    val shotMarkerPos = DistanceTarget(targetPositionPos, scorecardSettingsWrapper.isMetric)
                    val mapEvent = ThrowEntryState(
                        playerClickPos,
                        shotMarkerPos,
                        holeNumber,
                        playerId,
                        putts
                    )
                    showThrowEntry(mapEvent)
                } else {
                    //do c1/c2 stuff
                    val putts = nextHole.hole.putts
                    val backHandPosition =
                        playerIcon(nextScorecard)
                    val playerClickPos = PlayerThrowInfo(
                        backHandPosition,
                        nextScorecard.displayName(scoringDataHandler.scorecard.isTeamRound),
                        landingZoneFormatter.format(
                            nextHole.hole.throws.lastOrNull()?.landingZone,
                            scorecardSettingsWrapper.isMetric
                        )
                    )
                    // circleTarget receives the latest throw itself, which is non-null here
                    // because its zone matched a circle.
                    val targetPositionPos = circleTarget(nextHoleLatestThrow, nextHole)
                    val mapEvent = ThrowEntryState(
                        playerClickPos,
                        targetPositionPos,
                        holeNumber,
                        playerId,
                        putts
                    )
                    showThrowEntry(mapEvent)
                }
            } else {
                // The start point falls back from the latest landing position to the tee position
                // to the layout tee. The end point is the target position or the layout target. A
                // missing layout hole or point ends the action without adding anything.
                scoringDataHandler.layoutHoles.getOrNull(currentHole)?.let { item ->
                    val startLatLng = latestThrowData?.landingPosition ?: item.teePosition?.position?.latLng ?: item.layoutHole.teeLatLng
                    ?: return
                    val backHandPosition =
                        item.targetPosition?.position?.latLng ?: item.layoutHole.targetLatLng ?: return

                    // Checked before addThrow, so firstThrowAdded is set and updateState runs only
                    // when the hole had no throws before this action.
                    if (scorecardHoleData.throws.isEmpty()) {
                        firstThrowAdded = true
                        updateState()
                    }

                    // The new throw is recorded with LandingZone.BASKET and runs from startLatLng
                    // to the target point held in backHandPosition.
                    addThrow(
                        scorecard,
                        scorecardHoleData,
                        startLatLng,
                        backHandPosition,
                        ScorecardHoleThrow.LandingZone.BASKET
                    )
                }
            }
        }
    }
}
