/*
 * Models one entry on a scorecard: its stored totals, starting offsets, event handicap, round
 * rating and Parse identity, plus formatted scores derived from them. Each derived score adds an
 * offset to a raw total. The display score adds eventRelativeScoreStart, the "with start" values
 * add startingScore, and handicap values also add the handicap's own startingScore. The secondary
 * constructor builds a fresh, unscored entry, and the Parse reference is built from parseId
 * whenever it is read.
 */
package com.fenvilin.android.data.scorecard.entry

import android.text.TextUtils
import com.parse.ParseObject
import com.fenvilin.udiscwearlibrary.formatRelativeScore
import java.util.Date

data class ScorecardEntry (
    val id: Int,
    var startIndex: Int,
    var parseId: String?,
    var scorecardId: Int,
    var courseId: Int?,
    var totalScore: Int,
    var totalRelativeScore: Int,
    var division: String?,
    var isComplete: Boolean,
    var startingScore: Int,
    var eventRelativeScoreStart: Int,
    var includeInHandicaps: Boolean,
    var includeInProfile: Boolean,
    var serverUpdatedAt: Date?,
    var roundRating: Float?,
    var roundRatingStatus: RoundRatingStatus?,
    var teamName: String?,
    var scoringMode: ScoringMode,
    var playerNameOverrides: List<NameOverride>,
    var eventHandicap: Handicap?
) {
    // Relative score including the event's starting offset, formatted for display
    val displayRelativeScore: String get() = totalRelativeScore.plus(eventRelativeScoreStart).formatRelativeScore()

    /**
     * Shows the handicapped relative score only when the handicap is available; an unavailable
     * handicap shows a dash and a missing one gives null. For example, handicap startingScore -3,
     * totalRelativeScore 5 and startingScore 2 give -3 + 7 = 4 before formatting.
     */
    val handicapDisplay: String? get() {
        return when (eventHandicap?.status) {
            Handicap.Status.AVAILABLE -> {
                // The assertion relies on a non-null status implying that eventHandicap is set.
                val handicapRelativeScore = eventHandicap!!.startingScore + totalRelativeScoreWithStart
                handicapRelativeScore.formatRelativeScore()
            }
            Handicap.Status.NOT_AVAILABLE -> "—"
            null -> null
        }
    }

    val parseObject: ParseScorecardEntry? get() {
        // Copied to a local because parseId is a mutable var. A null or empty id gives no
        // reference; otherwise a data-less ParseScorecardEntry for that id is returned.
        val parseId = this.parseId
        if(TextUtils.isEmpty(parseId)) return null
        return ParseObject.createWithoutData(ParseScorecardEntry::class.java, parseId!!)
    }

    // Convenience Field
    val formattedTotalRelativeScore: String
        get() = totalRelativeScore.formatRelativeScore()

    val totalRelativeScoreWithStart: Int
        get() = totalRelativeScore + startingScore

    val formattedTotalRelativeScoreWithStart: String
        get() = totalRelativeScoreWithStart.formatRelativeScore()

    /**
     * Null unless the handicap is AVAILABLE; otherwise adds the handicap's startingScore to the
     * stroke total, e.g. 54 + (-4) = 50.
     */
    val handicappedTotalScore: Int? get() = eventHandicap?.let { eh ->
        if (eh.status != Handicap.Status.AVAILABLE) null
        else totalScore + eh.startingScore
    }

    /**
     * Gives id 0, zero totals, isComplete false and no handicap, rating, team or overrides;
     * scorecardId defaults to -1.
     */
    constructor(
        startIndex: Int,
        parseId: String? = null,
        scorecardId: Int = -1,
        courseId: Int? = null,
        division: String? = null,
        startingScore: Int = 0,
        includeInHandicaps: Boolean = true,
        includeInProfile: Boolean = true,
        roundRatingStatus: RoundRatingStatus? = null,
        scoringMode: ScoringMode = ScoringMode.SCORING
    ) : this(
        id = 0,
        startIndex = startIndex,
        parseId = parseId,
        scorecardId = scorecardId,
        courseId = courseId,
        division = division,
        totalScore = 0,
        totalRelativeScore = 0,
        startingScore = startingScore,
        isComplete = false,
        eventRelativeScoreStart = 0,
        includeInHandicaps = includeInHandicaps,
        includeInProfile = includeInProfile,
        serverUpdatedAt = null,
        roundRating = null,
        roundRatingStatus = roundRatingStatus,
        teamName = null,
        scoringMode = scoringMode,
        playerNameOverrides = emptyList(),
        eventHandicap = null
    )

    data class NameOverride(val playerOrUserParseId: String, val name: String) // Both players and users use their parseId to override name in entry.

    data class Handicap(val status: Status, val startingScore: Int, val trainingRoundCount: Int) {
        // Each status carries a lowercase hyphenated string name.
        enum class Status(private val parseName: String) {
            NOT_AVAILABLE("not-available"),
            AVAILABLE("available")
        }
    }
}
