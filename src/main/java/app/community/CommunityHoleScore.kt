/*
 * Holds one hole of a community scorecard, decoded with snake_case keys, and turns its recorded
 * throws into per-stat figures. getStatOpportunities decides how many chances the hole gives for a
 * stat. getStatCount returns zero unless there is at least one chance, and otherwise counts
 * successes from the derived properties landingZone, leadingThrows, approachThrows,
 * isInPutterRange and obCount. Throw landing zones are kept as strings and compared against each
 * LandingZone's parseName. Every derived value is recomputed on each access from the immutable
 * fields.
 */
package app.community

import app.stores.filters.SharedUtils
import com.fenvilin.android.data.scorecard.hole.ScorecardHole
import com.fenvilin.android.data.scorecard.utils.stats.ScorecardStatCalculatable.ScorecardStat
import com.fenvilin.udiscwearlibrary.ScorecardHoleThrow.LandingZone
import com.fenvilin.udiscwearlibrary.safeSlice
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import timber.log.Timber
import java.util.Locale
import kotlin.math.max

@Serializable
data class CommunityHoleScore(

    @SerialName("par")
    val par: Int,

    @SerialName("distance")
    val distance: Double?,

    @SerialName("strokes")
    val strokes: Int,

    @SerialName("penalty")
    val penalty: Int?,

    @SerialName("hole_throws")
    val holeThrows: List<CommunityHoleThrow>?,

    @SerialName("name")
    val name: String
) {

    /**
     * Returns null when distance is null. Otherwise the converted value is rounded to no decimals
     * with grouping separators in the device locale, so 1234.6 becomes "1,235" in an English
     * locale.
     */
    fun formatDistance(withUnit: Boolean): String? {
        return distance?.let {
            val formatter = "%,.0f"
            val d = SharedUtils.convertDistance(it, withUnit)
            String.format(Locale.getDefault(), formatter, d)
        }
    }

    val landingZone: LandingZone
        get() {
            if (!hasBasketThrow()) return LandingZone.UNKNOWN

            // Check for a hole in one
            if (isHoleInOne()) {
                return LandingZone.TEE_PAD
            }
            // Reaching this line means some throw hit the basket and the hole is not a hole in
            // one, so the list holds at least two throws. A lone basket throw is already caught as
            // a hole in one. The zone read here is that of the throw before the last.
            val secondLastThrow = holeThrows?.get(holeThrows.size - 2)
            return LandingZone.from(secondLastThrow?.landingZone.orEmpty())
        }

    /**
     * Asks for the first max(par - 3, 1) throws: one on par 3 or 4, two on par 5; the driving
     * accuracy stat reads this list.
     */
    val leadingThrows: List<CommunityHoleThrow>
        get() {
            if (hasNoThrows()) return emptyList()
            val throwsCount = max(par - 3, 1)
            return holeThrows?.safeSlice(0 until throwsCount) ?: emptyList()
        }

    /**
     * Asks for the first max(par - 2, 1) throws: one on par 3, two on par 4, three on par 5; the
     * GIR attempt stats test these.
     */
    val approachThrows: List<CommunityHoleThrow>
        get() {
            if (hasNoThrows()) return emptyList()
            val throwsCount = max(par - 2, 1)
            return holeThrows?.safeSlice(0 until throwsCount) ?: emptyList()
        }

    /**
     * The lower bound keeps the -1.0 returned by lastThrowDistance out of putter range.
     */
    val isInPutterRange: Boolean
        get() = (0 < lastThrowDistance && lastThrowDistance <= 3.0)

    val obCount: Int
        get() {
            val penaltyCount = penalty ?: 0
            // With no throws, the penalty field is the count; once throws exist, only throws
            // landing OB are counted and penalty is ignored.
            if (hasNoThrows()) return penaltyCount
            return holeThrows?.filter { it.landingZone == LandingZone.OB.parseName }?.size ?: 0
        }


    /**
     * Gives -1.0 when nothing reached the basket or the last throw has no distance; it reads the
     * last throw in the list, whatever its zone.
     */
    val lastThrowDistance: Double
        get() {
            if (!hasBasketThrow()) return -1.0
            return holeThrows?.lastOrNull()?.distance ?: -1.0
        }


    fun hasBasketThrow() = holeThrows?.find { it.landingZone == LandingZone.BASKET.parseName } != null
    /**
     * True for a stroke count of one with no throw list, or for a single throw that landed in the
     * basket.
     */
    fun isHoleInOne() = (strokes == 1 && holeThrows.isNullOrEmpty()) ||
            (holeThrows != null && holeThrows.size == 1 && holeThrows[0].landingZone == LandingZone.BASKET.parseName)
    fun hasNoThrows() = holeThrows.isNullOrEmpty()

    /** How many chances this hole gives for the stat; zero when the stat does not apply to it. */
    fun getStatOpportunities(stat: ScorecardStat): Int {
        // A hole with no strokes and no basket throw offers no chance for any stat.
        if (strokes <= 0 && !hasBasketThrow()) return 0
        // Without throws only Penalty and BelowPar can be judged, from strokes and par alone.
        if (hasNoThrows() && stat != ScorecardStat.Penalty && stat != ScorecardStat.BelowPar)
            return 0
        // Holes under par 3 give no chance for the circle, parked and scramble stats.
        if (par < 3 && (stat == ScorecardStat.GreenInRegulationCircle1
                    || stat == ScorecardStat.GreenInRegulationCircle2
                    || stat == ScorecardStat.Parked
                    || stat == ScorecardStat.Scramble)
        ) {
            return 0
        }

        return when (stat) {
            ScorecardStat.BelowPar,
            ScorecardStat.GirC1Attempt,
            ScorecardStat.GirC2Attempt,
            ScorecardStat.Penalty,
            ScorecardStat.Ob -> 1
            ScorecardStat.Parked ->
                holeThrows?.count { it.landingZone == LandingZone.CIRCLE_1.parseName } ?: 0
            // Circle 1 landings minus one when the hole ended in putter range: two circle 1 throws
            // with a last throw of 2.5 give 1.
            ScorecardStat.GreenInRegulationCircle1 ->
                (holeThrows?.count { it.landingZone == LandingZone.CIRCLE_1.parseName } ?: 0) -
                        (if (isInPutterRange) 1 else 0)
            ScorecardStat.GreenInRegulationCircle2 ->
                holeThrows?.count { it.landingZone == LandingZone.CIRCLE_2.parseName } ?: 0
            // A scramble chance exists once any throw went off the fairway or OB, however many
            // did.
            ScorecardStat.Scramble -> {
                val offFairwayCount = holeThrows?.count {
                    it.landingZone == LandingZone.OFF_FAIRWAY.parseName || it.landingZone == LandingZone.OB.parseName
                } ?: 0
                if (offFairwayCount == 0) 0 else 1
            }
            ScorecardStat.DrivingAccuracy -> leadingThrows.size
            else -> 0
        }
    }

    fun getStatCount(stat: ScorecardStat): Int {
        // Each branch below may rely on the guards in getStatOpportunities having passed for this
        // stat.
        if (getStatOpportunities(stat) < 1) return 0

        return when (stat) {
            ScorecardStat.BelowPar -> if ((strokes > 0 || hasBasketThrow()) && strokes < par) 1 else 0
            // landingZone is the second-last throw, so this checks where the throw before the
            // final one came to rest.
            ScorecardStat.Parked -> if (landingZone == LandingZone.CIRCLE_1) 1 else 0
            ScorecardStat.GreenInRegulationCircle1 -> if (landingZone == LandingZone.CIRCLE_1 && !isInPutterRange) 1 else 0
            ScorecardStat.GreenInRegulationCircle2 -> if (landingZone == LandingZone.CIRCLE_2) 1 else 0
            ScorecardStat.Scramble -> if (strokes <= par) 1 else 0
            ScorecardStat.Penalty -> {
                // Counts when two or more under par, e.g. par 4 in 2 strokes gives 2 - 4 = -2, or
                // when the hole was played under par with the last throw in putter range.
                if (strokes - par <= -2 || ((strokes > 0 || hasBasketThrow()) && strokes < par && isInPutterRange)) {
                    return 1
                }
                return 0
            }
            ScorecardStat.GirC1Attempt -> {
                // Gives 1 when any approach throw landed in one of ScorecardHole.girC1HitZones,
                // matched by parse name.
                if (approachThrows.filter {
                        ScorecardHole.girC1HitZones.map { it.parseName }.contains(it.landingZone)
                    }.isNotEmpty()) 1 else 0
            }
            ScorecardStat.GirC2Attempt -> {
                if (approachThrows.filter {
                        ScorecardHole.girC2HitZones.map { it.parseName }.contains(it.landingZone)
                    }.isNotEmpty()) 1 else 0
            }
            ScorecardStat.DrivingAccuracy -> {
                // Each leading throw landing in an accurate drive zone adds one, so par 5 can give
                // 2.
                leadingThrows.filter { ScorecardHole.accurateDriveZones.map { it.parseName }.contains(it.landingZone) }.size
            }
            ScorecardStat.Ob -> this.obCount
            else -> {
                // Stats without a branch here are logged at debug level and score zero.
                Timber.d("No stat type chosen.")
                0
            }
        }
    }

}
