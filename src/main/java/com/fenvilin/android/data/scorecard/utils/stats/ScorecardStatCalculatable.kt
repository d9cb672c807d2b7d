/*
 * Totals per-hole statistics for scorecard holes and turns them into ratios, percentages and par
 * performance entries. Implementers supply the hole list and the four abstract methods, which can
 * delegate to countAttempts, countSuccesses, computeRatio and countRelativeScores. The percentage
 * and par performance methods work only through those overrides, and the nested stat enum supplies
 * localized titles and out-of texts.
 */
package com.fenvilin.android.data.scorecard.utils.stats

import android.content.Context
import androidx.annotation.StringRes
import com.fenvilin.android.R
import com.fenvilin.android.data.scorecard.wrappers.ScorecardHoleDataWrapper
import com.fenvilin.android.ui.scorecard.RelativeScoreType
import kotlin.math.roundToInt

interface ScorecardStatCalculatable {
    val playedHoles: List<ScorecardHoleDataWrapper>

    fun getAttempts(stat: ScorecardStat): Int
    fun getSuccesses(stat: ScorecardStat): Int
    fun getRatio(stat: ScorecardStat): Double
    fun getScoreCounts(hourOfDay: Int? = null): HashMap<RelativeScoreType, Int>

    fun generateParPerformanceData(hourOfDay: Int? = null): ArrayList<RelativeScoreEntry> {
        // If only the first and third score types have counts, the result holds two entries with
        // indices 0 and 2.
        val scoreMap = getScoreCounts(hourOfDay)

        // the index counts every score type, also those without an entry
        return RelativeScoreType.values().sortedWith { a, b -> compareValues(a.ordinal, b.ordinal) }
            .withIndex()
            .mapNotNullTo(ArrayList()) { (index, type) ->
                RelativeScoreEntry(index, type, scoreMap[type] ?: return@mapNotNullTo null)
            }
    }

    /**
     * Each hole adds one to its relative score type, so the counts sum to the number of played
     * holes, and no holes give an empty map.
     */
    fun countRelativeScores(hourOfDay: Int? = null): HashMap<RelativeScoreType, Int> {
        val result = hashMapOf<RelativeScoreType, Int>()
        playedHoles.forEach {
            val score = it.getRelativeScoreType(hourOfDay, true)
            result[score] = (result[score] ?: 0) + 1
        }
        return result
    }

    /**
     * A negative ratio, such as the no-attempts -1.0, gives null; otherwise 2 successes in 3
     * attempts give 0.667, which rounds to 67.
     */
    fun getPercentage(stat: ScorecardStat): Int? {
        val value = getRatio(stat)
        if (value < 0) {
            return null
        } else {
            val percent = value * 100
            return percent.roundToInt()
        }
    }

    /**
     * Uses the same rounding as getPercentage, but returns "-" when there were no attempts and
     * prints the bare number without a percent sign.
     */
    fun getPercentageText(stat: ScorecardStat): String {
        val value = getRatio(stat)
        if (value < 0) {
            return "-"
        } else {
            val percent = (value * 100).roundToInt()
            return String.format("%d", percent)
        }
    }

    /**
     * Sums each hole's own attempts for the stat. With no holes the sum is 0, which makes
     * computeRatio return -1.0 when getAttempts delegates here.
     */
    fun countAttempts(stat: ScorecardStat): Int {
        return playedHoles.sumOf { it.getAttempts(stat) }
    }

    // -1.0 when there were no attempts
    fun computeRatio(stat: ScorecardStat): Double {
        val attempts = getAttempts(stat)
        // Goes through the overridable getAttempts and getSuccesses; for example, 3 successes in 4
        // attempts give 0.75.
        val ratio = if (attempts > 0) getSuccesses(stat) / attempts.toDouble() else -1.0
        return ratio
    }


    fun countSuccesses(stat: ScorecardStat): Int {
        return playedHoles.sumOf { it.getSuccesses(stat) }
    }

    /**
     * Holds four string resource ids per stat; a metric id of -1 means the stat has no metric
     * variant.
     */
    enum class ScorecardStat(
        @StringRes private val shortTitleStringResourceId: Int,
        @StringRes private val longTitleStringResourceId: Int,
        @StringRes private val outOfStringResourceId: Int,
        @StringRes private val getOutOfStringResourceMetricId: Int
    ) {

        BelowPar(R.string.stat_below_par, R.string.stat_below_par, R.string.stat_below_par, -1),
        PuttingCircle1(R.string.stat_putting_short, R.string.stat_putting_circle_1, R.string.stat_putting_circle_1_out_of_imperial, R.string.stat_putting_circle_1_out_of_metric),
        PuttingCircle1X(R.string.stat_putting_short_certain, R.string.stat_putting_circle_1x, R.string.stat_putting_circle_1x_out_of_imperial, R.string.stat_putting_circle_1x_out_of_metric),
        PuttingCircle2(R.string.stat_putting_mid, R.string.stat_putting_long, R.string.stat_putting_circle_2_out_of_imperial, R.string.stat_putting_circle_2_out_of_metric),
        Scramble(R.string.stattype_scramble, R.string.stattype_scramble, R.string.throw_ins_made_out_of, -1),
        GreenInRegulationCircle1(R.string.gir_c1, R.string.gir_c1, R.string.gir_c1_out_of_imperial, R.string.gir_c1_out_of_metric),
        GreenInRegulationCircle2(R.string.gir_c2, R.string.gir_c2, R.string.gir_c2_out_of_imperial, R.string.gir_c2_out_of_metric),
        DrivingAccuracy(R.string.driving_accuracy, R.string.driving_accuracy_long, R.string.stattype_driving_accuracy_value_out_of, -1),
        Parked(R.string.parked, R.string.parked, R.string.parked_out_of_imperial, R.string.parked_out_of_metric),
        Penalty(R.string.penalty, R.string.penalty, R.string.penalty_out_of, -1),
        ThrowIn(R.string.throw_in, R.string.throw_in, R.string.throw_in, -1),
        /**
         * These reuse the green-in-regulation and penalty resources, so they show the same titles
         * as those stats.
         */
        GirC1Attempt(R.string.gir_c1, R.string.gir_c1, R.string.gir_c1_out_of_imperial, R.string.gir_c1_out_of_metric), GirC2Attempt(R.string.gir_c2, R.string.gir_c2, R.string.gir_c2_out_of_imperial, R.string.gir_c2_out_of_metric), Ob(R.string.penalty, R.string.penalty, R.string.penalty_out_of, -1),
        None(R.string.none, R.string.none, R.string.none, -1);

        fun getShortTitle(context: Context): String {
            return context.getString(this.shortTitleStringResourceId)
        }

        fun getLongTitle(context: Context): String {
            return context.getString(this.longTitleStringResourceId)
        }

        /**
         * value1 and value2 fill the resource's two arguments. ignoreMetric true or a metric id of
         * -1 picks the plain out-of resource, so Parked with ignoreMetric false uses
         * parked_out_of_metric.
         */
        fun getOutOfText(context: Context, value1: Int, value2: Int, ignoreMetric: Boolean): String {
            return when {
                ignoreMetric -> context.getString(outOfStringResourceId, value1, value2)
                else -> {
                    when (getOutOfStringResourceMetricId) {
                        -1 -> context.getString(outOfStringResourceId, value1, value2)
                        else -> context.getString(getOutOfStringResourceMetricId, value1, value2)
                    }
                }
            }
        }

        /**
         * Only the short title id is exposed; the other ids are used through the methods above.
         */
        @StringRes
        fun getShortTitleResourceId() = shortTitleStringResourceId
    }
}
