/*
 * Combines a scorecard with its entries, layout holes, course layout, creator and photos, and
 * derives what screens and exports show: names with fallbacks, the current hole, totals, sorted
 * entries, a throw trail and CSV text. Names fall back from the course layout to the scorecard's
 * own fields to a placeholder string. Several results rest on firstActiveEntry, the first entry
 * with a main player, and on getMaxScore, the most holes played by any entry. Each value is
 * recomputed from the held lists on every call.
 */
package com.fenvilin.android.data.scorecard.wrappers

import android.content.Context
import android.text.TextUtils
import com.fenvilin.android.R
import com.fenvilin.android.data.course.layout.CourseLayoutDataWrapper
import com.fenvilin.android.data.course.layout.CourseLayoutConfiguration
import com.fenvilin.android.data.photo.RoundPhoto
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.data.scorecard.hole.endLocation
import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.data.scorecard.helpers.ScorecardListItemHelper
import com.fenvilin.android.data.scorecard.utils.removeCommas
import app.date.DateFormatter
import formatting.formatToDistances
import kotlin.math.roundToInt

data class ScorecardDataWrapper(
    val scorecard: Scorecard,
    val courseLayoutDataWrapper: CourseLayoutDataWrapper?,
    private val courseLayoutConfiguration: CourseLayoutConfiguration?,
    val scorecardEntryDataWrappers: List<ScorecardEntryDataWrapper>,
    val holes: List<ScorecardLayoutHoleDataWrapper>,
    private val scorecardCreator: Player?,
    val photos: List<RoundPhoto>
) : ScorecardListItemHelper {

    fun hasAnyFlag(): Boolean {
        return scorecardEntryDataWrappers.any { it.hasActivePlayerFlag() }
    }

    /**
     * True when the first active entry scores as activity, or when every entry does; with no
     * entries all() is true, so an empty scorecard counts as activity only.
     */
    fun isActivityOnly(): Boolean {
        val firstActiveEntryMode = firstActiveEntry?.scorecardEntry?.scoringMode
        return firstActiveEntryMode == ScoringMode.ACTIVITY ||
                scorecardEntryDataWrappers.all { it.scorecardEntry.scoringMode == ScoringMode.ACTIVITY }
    }

    /**
     * An entry whose totalScore is zero does not count.
     */
    override fun hasScores(): Boolean {
        return scorecardEntryDataWrappers.any { it.scorecardEntry.totalScore != 0 }
    }

    override fun getDisplayName(context: Context): String {
        // A customName wins even when empty, since only null falls through to the course name.
        return scorecard.customName ?: getCourseName(context)
    }

    /**
     * e.g. 18 holes, startingHoleIndex 16 and at most 3 holes played gives (16 + 3) % 18 = 1, the
     * second hole.
     */
    fun getCurrentHoleLabel(): String {
        // The hole after the most holes any entry has played, counted from the starting hole and
        // wrapping around. Throws if holes is empty.
        return holes[(scorecard.startingHoleIndex + getMaxScore()) % holes.size].scorecardLayoutHole.fetchHoleName()
    }

    fun getCourseName(context: Context): String {
        return courseLayoutDataWrapper?.courseDataWrapper?.course?.name ?: scorecard.courseName ?: context.getString(R.string.common_course_placeholder)
    }

    fun getLayoutName(context: Context): String {
        return courseLayoutDataWrapper?.courseLayout?.name ?: scorecard.layoutName ?: context.getString(R.string.common_layout_placeholder)
    }

    /**
     * Returns the course locationText, or "" when the layout, course or text is missing;
     * TextUtils.isEmpty treats null and empty alike.
     */
    fun getCourseLocation(): String {
        val location = courseLayoutDataWrapper?.courseDataWrapper?.course?.locationText
        if (!TextUtils.isEmpty(location)) {
            val currentLocation = courseLayoutDataWrapper?.courseDataWrapper?.course?.locationText
            if (currentLocation != null) {
                return currentLocation
            }
        }
        return ""
    }

    fun hasNoCourseLayout(): Boolean {
        return courseLayoutDataWrapper == null
    }

    fun getMaxScore(): Int {
        return scorecardEntryDataWrappers.maxOfOrNull { it.playedHoleCount } ?: 0
    }

    fun hasGuestPlayers(): Boolean {
        // An entry has a guest when any of its players has neither a parseUserId nor a username.
        return scorecardEntryDataWrappers.any { entry -> entry.players.any { it.parseUserId == null && it.username == null } }
    }

    fun getTotalPar(): Int {
        return holes.sumOf { it.scorecardLayoutHole.fetchHolePar() }
    }

    fun getTotalDistanceText(context: Context, useCompassUnits: Boolean): String {
        // Holes without a distance add 0.0; a sum that is not positive gives empty text instead of
        // a zero distance.
        val scorecardDistance = holes.sumOf { it.scorecardLayoutHole.getDistance() ?: 0.0 }
        return if (scorecardDistance > 0) {
            scorecardDistance.formatToDistances(context, showUnit = true, isMetric = useCompassUnits)
        } else {
            ""
        }
    }

    fun hasAnyEntryNote(): Boolean {
        return scorecardEntryDataWrappers.any { it.scorecardEntry.eventHandicap != null }
    }

    fun hasAnyEntryOffset(): Boolean {
        return scorecardEntryDataWrappers.any { it.scorecardEntry.startingScore != 0 }
    }

    /**
     * Writes one header row of pars and one row per entry of strokes, each with eight fixed
     * columns before the per-hole values. Commas are stripped from text so they cannot split a
     * cell. Each row is padded with columns minus holes.size commas; e.g. 27 columns and 18 holes
     * add 9, while fewer columns than holes add none.
     */
    fun toCsv(context: Context, columns: Int): String {
        val commas = ",".repeat((columns - holes.size).coerceAtLeast(0))
        val headerRow = buildList {
            add("Par")
            add(getCourseName(context).removeCommas())
            add(getLayoutName(context).removeCommas())
            add(DateFormatter.formatCompactDateTime(scorecard.startDate).removeCommas())
            add(scorecard.endDate?.let { DateFormatter.formatCompactDateTime(it) }?.removeCommas() ?: "")
            add(getTotalPar().toString()) // Scorecard entry's total score
            add("") // Scorecard entry's total relative score
            add("") // Scorecard entry's rating
            addAll(holes.map { it.scorecardLayoutHole.fetchHolePar().toString() })
        }
        var csv = ""
        csv += headerRow.joinToString(",", "", "") + commas + "\n"
        scorecardEntryDataWrappers.forEach { entryDataWrapper ->
            val scorecardEntryRow = buildList<Any> {
                add(entryDataWrapper.getDisplayName(false).orEmpty().removeCommas())
                add(getCourseName(context).removeCommas())
                add(getLayoutName(context).removeCommas())
                add(DateFormatter.formatCompactDateTime(scorecard.startDate).removeCommas())
                add(scorecard.endDate?.let { DateFormatter.formatCompactDateTime(it) }?.removeCommas() ?: "")
                add(entryDataWrapper.scorecardEntry.totalScore.toString())
                add(entryDataWrapper.scorecardEntry.totalRelativeScore.toString())
                // Rating is rounded to the nearest Int or left blank when missing, which is why
                // the row is a List<Any>.
                add(entryDataWrapper.scorecardEntry.roundRating?.roundToInt() ?: "")
                addAll(entryDataWrapper.holes.map { it.scorecardHole.strokes.toString() })
            }
            csv += scorecardEntryRow.joinToString(",", "", "") + commas + "\n"
        }
        return csv
    }

    /**
     * Ascending by relative score including the starting score; activity entries get Int.MAX_VALUE
     * so they sort last, and sortedBy keeps ties in their original order.
     */
    val entriesByRelativeScore: List<ScorecardEntryDataWrapper>
        get() = scorecardEntryDataWrappers.sortedBy { entry ->
            if (entry.isActivity()) Int.MAX_VALUE else entry.scorecardEntry.totalRelativeScoreWithStart
        }

    /**
     * Where the first active entry's throws landed on the active holes, in hole order: the trail
     * the throw map draws over the whole round.
     */
    fun getVisibleHolesThrows(context: Context): List<LatLng> {
        // Indexes of active layout holes; entry holes are matched to them by index.
        val activeHoleIndexes = holes.filter { it.scorecardLayoutHole.isActive() }.map { it.scorecardLayoutHole.fetchHoleIndex() }.toSet()
        // No main-player entry gives an empty list, and throws without an end location are dropped
        // by mapNotNull.
        return firstActiveEntry?.holes.orEmpty()
            .filter { it.scorecardHole.getHoleIndex() in activeHoleIndexes }
            .sortedBy { it.scorecardHole.getHoleIndex() }
            .flatMap { hole -> hole.scorecardHole.getHoleThrows().mapNotNull { it.endLocation() } }
    }

    /**
     * Null when no entry has a main player.
     */
    val firstActiveEntry: ScorecardEntryDataWrapper?
        get() = scorecardEntryDataWrappers.firstOrNull { entry ->
            entry.players.any { it.isMain }
        }
}
