/*
 * Pairs a hole's score with its layout hole and computes per-hole stats. For each stat,
 * getAttempts decides whether the hole qualifies and how many chances it offers; getSuccesses
 * first calls getAttempts, returns 0 below one attempt, and then counts what was made. Throw-based
 * stats use the hole's throw list, cut into driving and approach throws by par, and landingZone,
 * the zone of the throw before the basket throw. The wrapper also classifies the score against par
 * and reports itself as its only played hole, so entry-level helpers can treat one hole like an
 * entry.
 */
package com.fenvilin.android.data.scorecard.wrappers

import com.fenvilin.android.data.scorecard.hole.ScorecardHole
import com.fenvilin.android.data.scorecard.layout_hole.ScorecardLayoutHole
import com.fenvilin.android.data.scorecard.utils.stats.ScorecardStatCalculatable
import com.fenvilin.android.data.scorecard.utils.stats.ScorecardStatCalculatable.ScorecardStat
import com.fenvilin.android.ui.scorecard.RelativeScoreType
import com.fenvilin.udiscwearlibrary.ScorecardHoleThrow
import com.fenvilin.udiscwearlibrary.safeSlice
import timber.log.Timber

data class ScorecardHoleDataWrapper(
    val scorecardHole: ScorecardHole,
    val scorecardLayoutHole: ScorecardLayoutHole,
) : ScorecardStatCalculatable {

    override fun getAttempts(stat: ScorecardStat): Int {
        // With no attempts, every getSuccesses call on this hole also returns 0.
        if (!scorecardHole.hasScore) return 0

        // Simple scoring has no individual throws, so only below-par and penalty stats can be counted
        if (scorecardHole.hasSimpleStrokes &&
            stat != ScorecardStat.BelowPar && stat != ScorecardStat.Penalty
        ) {
            return 0
        }

        // These stats are not counted on holes below par 3
        if (scorecardLayoutHole.getPar() < 3 &&
            (stat == ScorecardStat.GreenInRegulationCircle1
                    || stat == ScorecardStat.GreenInRegulationCircle2
                    || stat == ScorecardStat.Parked
                    || stat == ScorecardStat.Scramble)
        ) {
            return 0
        }

        // Most stats offer one attempt per qualifying hole; driving and putting stats count throws
        // instead.
        return when (stat) {
            ScorecardStat.BelowPar ->
                1

            // One attempt per driving throw, for example two on a par 5.
            ScorecardStat.DrivingAccuracy ->
                drivingThrows.count()

            ScorecardStat.GreenInRegulationCircle1 ->
                1

            ScorecardStat.GreenInRegulationCircle2 ->
                1

            ScorecardStat.Parked ->
                1

            ScorecardStat.Penalty ->
                1

            ScorecardStat.PuttingCircle1 ->
                scorecardHole.getHoleThrows().count { it.landingZone == ScorecardHoleThrow.LandingZone.CIRCLE_1 }

            ScorecardStat.PuttingCircle1X -> {
                // Circle 1 throws, not counting a tap-in
                scorecardHole.getHoleThrows().count { it.landingZone == ScorecardHoleThrow.LandingZone.CIRCLE_1 } -
                        if (scorecardHole.isTapIn) {
                            1
                        } else {
                            0
                        }
            }

            ScorecardStat.PuttingCircle2 ->
                scorecardHole.getHoleThrows().count { it.landingZone == ScorecardHoleThrow.LandingZone.CIRCLE_2 }

            ScorecardStat.Scramble ->
                // Add 1 if qualified, 0 if not
                if (scorecardHole.getHoleThrows().count {
                        it.landingZone == ScorecardHoleThrow.LandingZone.OFF_FAIRWAY
                                || it.landingZone == ScorecardHoleThrow.LandingZone.OB
                    } == 0) 0 else 1

            else ->
                0
        }
    }

    override fun getSuccesses(stat: ScorecardStat): Int {
        if (getAttempts(stat) < 1) return 0

        return when (stat) {
            ScorecardStat.BelowPar -> {
                if (scorecardHole.hasScore && scorecardHole.strokes < scorecardLayoutHole.getPar()) 1 else 0
            }

            // Counts each driving throw that landed in an accurate drive zone, so this can match
            // the attempt count above 1.
            ScorecardStat.DrivingAccuracy ->
                drivingThrows.filter { ScorecardHole.accurateDriveZones.contains(it.landingZone) }.size

            // A hit if any approach throw, for example either of the first two on a par 4, landed
            // in a Circle 1 hit zone.
            ScorecardStat.GreenInRegulationCircle1 ->
                if (approachThrows.filter { ScorecardHole.girC1HitZones.contains(it.landingZone) }.isNotEmpty()) 1 else 0

            ScorecardStat.GreenInRegulationCircle2 ->
                if (approachThrows.filter { ScorecardHole.girC2HitZones.contains(it.landingZone) }.isNotEmpty()) 1 else 0

            ScorecardStat.Parked -> {
                // Two or more under par counts as parked; otherwise an under-par hole needs a tap-in
                when {
                    (scorecardHole.strokes - scorecardLayoutHole.getPar() <= -2) ->
                        1

                    (scorecardHole.hasScore && scorecardHole.strokes < scorecardLayoutHole.getPar()) ->
                        if (scorecardHole.isTapIn) 1 else 0

                    else ->
                        0
                }

            }

            // Successes are the hole's obCount, so they can exceed the single attempt this stat
            // has.
            ScorecardStat.Penalty ->
                scorecardHole.obCount

            ScorecardStat.PuttingCircle1 -> {
                // Uses the zone of the throw before the basket throw, so a hole with several
                // Circle 1 throws adds at most one success.
                if (landingZone == ScorecardHoleThrow.LandingZone.CIRCLE_1) {
                    1
                } else {
                    0
                }
            }

            ScorecardStat.PuttingCircle1X -> {
                // If last throw was in C1 and was not a tap in, add 1
                if (landingZone == ScorecardHoleThrow.LandingZone.CIRCLE_1 && !scorecardHole.isTapIn) {
                    1
                } else {
                    0
                }
            }

            ScorecardStat.PuttingCircle2 -> {
                if (landingZone == ScorecardHoleThrow.LandingZone.CIRCLE_2) {
                    1
                } else {
                    0
                }
            }

            ScorecardStat.Scramble -> {
                // After an off-fairway or out-of-bounds throw, par or better counts as a
                // successful scramble.
                if (scorecardHole.strokes <= scorecardLayoutHole.getPar()) {
                    1
                } else {
                    0
                }
            }

            else -> {
                // Stats without a case here, and any stat whose attempts were 0, give no
                // successes.
                Timber.d("No stat type chosen.")
                0
            }
        }
    }

    /**
     * Builds a new list on each access holding this wrapper, or an empty list when the hole has no
     * score.
     */
    override val playedHoles: List<ScorecardHoleDataWrapper>
        get() {
            val holes = arrayListOf<ScorecardHoleDataWrapper>()
            // A hole counts as played once it has a score
            if (scorecardHole.hasScore) holes.add(this)
            return holes
        }

    /**
     * Unscored holes give NONE and aces give ACE only when showAce is true; otherwise the strokes
     * minus par, or minus parOverride when given, choose the type, for example 5 on a par 3 is +2,
     * DOUBLE_BOGEY, and 1 on a par 5 is -4, CONDOR.
     */
    fun getRelativeScoreType(parOverride: Int?, showAce: Boolean): RelativeScoreType {
        if (!scorecardHole.hasScore) return RelativeScoreType.NONE
        val strokes = scorecardHole.strokes

        if (showAce && scorecardHole.isAce) return RelativeScoreType.ACE

        val relativeScore = strokes - (parOverride ?: scorecardLayoutHole.getPar())
        return when {
            relativeScore <= -4 -> RelativeScoreType.CONDOR
            relativeScore == -3 -> RelativeScoreType.ALBATROSS
            relativeScore == -2 -> RelativeScoreType.EAGLE
            relativeScore == -1 -> RelativeScoreType.BIRDIE
            relativeScore == 0 -> RelativeScoreType.PAR
            relativeScore == 1 -> RelativeScoreType.BOGEY
            relativeScore == 2 -> RelativeScoreType.DOUBLE_BOGEY
            else -> RelativeScoreType.TRIPLE_PLUS_BOGEY
        }
    }

    val approachThrows: List<ScorecardHoleThrow>
        get() {
            if (scorecardHole.hasSimpleStrokes) {
                return emptyList()
            }
            val throws = scorecardHole.getHoleThrows()

            // Approach throws are the first (par - 2) throws of a hole, at least one
            val throwCount = maxOf(scorecardLayoutHole.getPar() - 2, 1)
            return throws.safeSlice(0..throwCount - 1)
        }

    val drivingThrows: List<ScorecardHoleThrow>
        get() {
            if (scorecardHole.hasSimpleStrokes) {
                return emptyList()
            }
            val throws = scorecardHole.getHoleThrows()

            // Driving throws are the first (par - 3) throws of a hole, at least one
            val throwCount = maxOf(scorecardLayoutHole.getPar() - 3, 1)
            return throws.safeSlice(0..throwCount - 1)
        }

    /**
     * Falls back to 0.0 when the layout hole has no display distance.
     */
    fun getHoleDistance(): Double =
        scorecardLayoutHole.getDisplayDistance() ?: 0.0

    /**
     * UNKNOWN without a basket throw and TEE_PAD for an ace, which is settled before the index
     * lookup; otherwise the second-to-last throw, which needs at least two throws, gives the zone,
     * or UNKNOWN when that zone is null.
     */
    val landingZone: ScorecardHoleThrow.LandingZone
        get() = if (!scorecardHole.hasBasketThrow) {
            ScorecardHoleThrow.LandingZone.UNKNOWN
        } else if (scorecardHole.isAce) {
            ScorecardHoleThrow.LandingZone.TEE_PAD
        } else {
            scorecardHole.getHoleThrows()[scorecardHole.getHoleThrows().size - 2].landingZone ?: ScorecardHoleThrow.LandingZone.UNKNOWN
        }

    override fun getRatio(stat: ScorecardStat) = computeRatio(stat)

    override fun getScoreCounts(hourOfDay: Int?) = countRelativeScores(hourOfDay)
}
