/*
 * Gathers a scorecard, its optional course layout, its per-player entries and its layout holes,
 * and answers questions about them for screens and export. Most methods are read-only scans over
 * the entry wrappers or holes, with fallbacks when the course layout is absent. Display names come
 * from the linked course data first, then from names stored on the scorecard, then from string
 * resources. The two CSV builders emit matching columns, so a header line followed by one row per
 * entry forms a table.
 */
package com.fenvilin.android.data.scorecard.wrappers

import android.content.Context
import com.fenvilin.android.R
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.layout.CourseLayoutDataWrapper
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.data.scorecard.utils.HonorsComparator
import com.fenvilin.android.data.scorecard.utils.removeCommas
import app.date.DateFormatter
import kotlin.math.roundToInt

/**
 * Immutable as a data class; each answer is recomputed from the held lists on every call, so
 * nothing is cached between calls.
 */
data class ScoringDataHandler(
    val scorecard: Scorecard,
    val courseLayoutDataWrapper: CourseLayoutDataWrapper?,
    val scorecardEntryDataWrappers: List<ScorecardEntryDataWrapper>,
    val holes: List<ScorecardLayoutHoleDataWrapper>,
) {

    /** One entry holding one player. */
    val isSinglePlayer get() = scorecardEntryDataWrappers.size == 1 && !scorecardEntryDataWrappers.first().hasMultiplePlayers()

    /** Scoring mode switches only on a scorecard that is no event's. */
    val canSwitchScoringMode get() = scorecard.eventListingId == null

    /** An event scorecard without a leaderboard address has no leaderboard to show. */
    val hidesLeaderboard get() = scorecard.leaderboardUrl == null

    /** Only a finished scorecard is exported. */
    val canExportScorecard get() = scorecard.isFinished

    /** CardCast is offered while entries are still unfinished (as the summary's share button). */
    val isCardCastAvailable get() = hasUnfinishedEntries()

    /** The name of the player who created the scorecard, as the entries hold it; the account's name when that is the current player. */
    fun getOwnerName(context: Context, accountHandler: AccountHandler, fallback: String?): String =
        if (scorecard.isCreatedByCurrentPlayer()) accountHandler.getName()
        else scorecardEntryDataWrappers.flatMap { it.players }.firstOrNull { it.parseId == scorecard.createdByPlayerParseId }?.displayName ?: fallback.orEmpty()

    fun isCourseLayoutMissing(): Boolean {
        return courseLayoutDataWrapper == null
    }

    fun hasUnfinishedEntries(): Boolean {
        // Activity entries never count as unfinished, and an empty entry list gives false.
        return scorecardEntryDataWrappers.any { !it.scorecardEntry.isComplete && !it.isActivity() }
    }

    fun hasAnyEntryWithScoreCard(): Boolean {
        // True when any entry carries an event handicap, whatever its value.
        return scorecardEntryDataWrappers.any { it.scorecardEntry.eventHandicap != null }
    }

    fun isInviteOnly(): Boolean {
        // Without a layout or course both checks fail, so the result is false.
        return courseLayoutDataWrapper?.courseDataWrapper?.course?.isLocationPrivate == true || (courseLayoutDataWrapper?.courseDataWrapper?.course?.accessType == Course.AccessType.INVITE_ONLY)
    }

    fun hasAnyNotes(): Boolean {
        return scorecard.notes?.isNotEmpty() == true ||
                holes.any {
                    // A hole counts if its description is non-empty or it has any notes object at
                    // all.
                    it.scorecardLayoutHole.description?.isNotEmpty() == true || it.scorecardLayoutHole.getNotes() != null
                }
    }

    fun isLeadEntryFlagged(): Boolean {
        // Uses the first entry holding the main player, not the first entry with the active flag;
        // false when there is no such entry.
        return getFirstActiveEntry()?.scorecardEntry?.includeInProfile == true
    }

    fun hasAnyActiveEntry(): Boolean {
        return scorecardEntryDataWrappers.any { it.hasActivePlayerFlag() }
    }

    fun hasAnyEntryStarted(): Boolean {
        return scorecardEntryDataWrappers.any { entry -> entry.holes.any { it.scorecardHole.hasScore } }
    }

    fun hasAnyNonZeroScore(): Boolean {
        // Looks only at each entry's starting score, not at hole scores.
        return scorecardEntryDataWrappers.any { it.scorecardEntry.startingScore != 0 }
    }

    fun hasUnfinishedHoles(): Boolean {
        return scorecardEntryDataWrappers.any { !it.isActivity() && it.holes.any { !it.scorecardHole.hasScore } }
    }

    fun areAllEntriesComplete(): Boolean {
        // Activity entries pass regardless; an empty entry list gives true.
        return scorecardEntryDataWrappers.all { it.scorecardEntry.isComplete || it.isActivity() }
    }

    fun getStatusMessage(
        context: Context,
        accountHandler: AccountHandler,
        player: Player?,
    ): String {
        // Branches are tried in order: an editor sees no message, then finished cards report
        // pending or final state, and anyone else sees who keeps score, with an empty name when
        // the player is null.
        return when {
            scorecard.canBeEditedBy(accountHandler) -> ""
            scorecard.isFinished -> if (scorecard.isDirty) {
                context.getString(R.string.flash_pending_changes)
            } else {
                context.getString(R.string.flash_finalized)
            }

            !scorecard.canBeEditedBy(accountHandler) -> {
                context.getString(R.string.player_is_keeping_score, player?.name ?: "")
            }

            else -> ""
        }
    }

    fun isHoleAvailable(hole: Int): Boolean {
        val startHole = scorecard.startingHoleIndex
        val size = holes.size
        // Builds play order starting at the starting hole and wrapping, e.g. start 3 of 5 holes
        // gives 3, 4, 0, 1, 2.
        val holeOrder = (startHole until size).toList() + if (startHole != 0) {
            (0 until startHole).toList()
        } else {
            listOf()
        }
        for (index in holeOrder) {
            // Reaching the asked hole before any unscored earlier hole means it is available.
            if (index == hole) return true
            // An entry without this hole stops the check for this index
            for (entry in scorecardEntryDataWrappers) {
                val wrapper = entry.holes.find { it.scorecardHole.getHoleIndex() == index } ?: break
                // An unscored hole earlier in play order makes the asked hole unavailable.
                if (!wrapper.scorecardHole.hasScore) return false
            }
        }
        // Reached only when the asked index never occurs in play order, such as an index at or
        // past the hole count.
        return false
    }

    fun isActivityMode(): Boolean {
        return getScoringMode() == ScoringMode.ACTIVITY
    }

    fun getScoringMode(): ScoringMode {
        val entry =
            scorecardEntryDataWrappers.firstOrNull { it.hasActivePlayerFlag() }?.scorecardEntry
        // Defaults to normal scoring when no entry has the active flag.
        return entry?.scoringMode ?: ScoringMode.SCORING
    }

    fun getFirstActiveEntry(): ScorecardEntryDataWrapper? {
        return scorecardEntryDataWrappers.firstOrNull {
            it.players.any { player -> player.isMain }
        }
    }

    fun getWrappedHoleIndex(holeIndex: Int): Int {
        // Turns a one-based, possibly out-of-range number into a zero-based index; with 18 holes,
        // 19 gives 0, and 0 gives -1 % 18 = -1, corrected to 17, because Kotlin's remainder keeps
        // the dividend's sign.
        val index = (holeIndex - 1) % holes.size
        return if (index < 0) holes.size + index else index
    }

    fun getHoleCount(): Int {
        return holes.size
    }

    fun getMaxEntryValue(): Int {
        // Zero when there are no entries.
        return scorecardEntryDataWrappers.maxOfOrNull { it.playedHoleCount } ?: 0
    }

    fun getDisplayName(context: Context): String {
        val layoutName = getLayoutName(context)
        // Without a custom name only the layout name shows; with one, "Course - Layout" shows and
        // the custom name itself is not included.
        return if (scorecard.customName.isNullOrEmpty()) {
            layoutName
        } else {
            "${getCourseName(context)} - $layoutName"
        }
    }

    fun getScorecardName(context: Context): String {
        // Only a null custom name falls back; an empty one is returned as is.
        return scorecard.customName ?: getCourseName(context)
    }

    fun toCsvHeader(context: Context): String {
        // Commas are stripped from text fields so they cannot split CSV columns.
        val courseName = getCourseName(context).removeCommas()
        val layoutName = getLayoutName(context).removeCommas()
        val startDate = DateFormatter.formatCompactDateTime(scorecard.startDate).removeCommas()
        val endDate = scorecard.endDate?.let { DateFormatter.formatCompactDateTime(it) }?.removeCommas().orEmpty()
        // Pars 3, 4 and 5 give a total of 12 and the line
        // "Par,course,layout,start,end,12,,,3,4,5"; the two blank cells line up with the relative
        // score and rating columns of each row.
        val total = holes.sumOf { it.scorecardLayoutHole.getPar() }
        return (listOf(
            "Par",
            courseName,
            layoutName,
            startDate,
            endDate,
            total.toString(),
            "",
            ""
        ) + holes.map { it.scorecardLayoutHole.getPar().toString() }).joinToString(",")
    }

    fun toCsvRow(context: Context, scorecardEntryDataWrapper: ScorecardEntryDataWrapper): String {
        // The flag passed is true only for a scorecard that has no event listing.
        val playerName = scorecardEntryDataWrapper.getDisplayName(scorecard.eventListingId == null).orEmpty().removeCommas()
        val courseName = getCourseName(context).removeCommas()
        val layoutName = getLayoutName(context).removeCommas()
        val startDate = DateFormatter.formatCompactDateTime(scorecard.startDate).removeCommas()
        val endDate = scorecard.endDate?.let { DateFormatter.formatCompactDateTime(it) }?.removeCommas().orEmpty()
        // Rating is rounded to the nearest integer, e.g. 212.6 becomes 213, and is left blank when
        // null.
        return (listOf(
            playerName,
            courseName,
            layoutName,
            startDate,
            endDate,
            scorecardEntryDataWrapper.scorecardEntry.totalScore.toString(),
            scorecardEntryDataWrapper.scorecardEntry.totalRelativeScore,
            scorecardEntryDataWrapper.scorecardEntry.roundRating?.roundToInt() ?: ""
        ) + scorecardEntryDataWrapper.holes.map { it.scorecardHole.strokes.toString() }).joinToString(",")
    }

    fun getCourseName(context: Context): String {
        // Prefers the linked course's name, then the name stored on the scorecard, then the import
        // placeholder string.
        return courseLayoutDataWrapper?.courseDataWrapper?.course?.name ?: scorecard.courseName
        ?: context.getString(R.string.scorecard_import_course)
    }

    fun getLayoutName(context: Context): String {
        return courseLayoutDataWrapper?.courseLayout?.name ?: scorecard.layoutName
        ?: context.getString(R.string.scorecard_import_layout)
    }

    fun getCourseNameOrDefault(context: Context): String? {
        // Unlike getCourseName, this skips the name stored on the scorecard and uses the
        // placeholder as soon as the linked course is missing.
        val course = courseLayoutDataWrapper?.courseDataWrapper?.course
        return if (course == null) {
            context.getString(R.string.scorecard_import_course)
        } else {
            course.name
        }
    }

    fun getEntriesByHonors(holeIndex: Int): List<ScorecardEntryDataWrapper> {
        // Returns a sorted copy; the comparator receives this handler and the hole index so it can
        // consult other holes, and the sort is stable, so ties keep entry order.
        return scorecardEntryDataWrappers.sortedWith(HonorsComparator(holeIndex, this))
    }

    fun getEntriesByRelativeScore(): List<ScorecardEntryDataWrapper> {
        // Ascending, so the lowest relative score, starting score included, comes first.
        return scorecardEntryDataWrappers.sortedBy { it.scorecardEntry.totalRelativeScoreWithStart }
    }

    fun isHoleScoredByAll(holeIndex: Int): Boolean {
        return scorecardEntryDataWrappers.all { scorecardEntryWrapper ->
            val scorecardHole =
                scorecardEntryWrapper.holes.find { it.scorecardHole.getHoleIndex() == holeIndex }?.scorecardHole
            // Since && binds tighter than ||, an activity entry always passes, while any other
            // entry passes only when it has this hole and the hole is scored.
            scorecardHole != null && scorecardHole.hasScore || scorecardEntryWrapper.isActivity()
        }
    }
}
