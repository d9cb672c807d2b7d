/*
 * Wraps one scorecard entry with its hole wrappers, players and owning scorecard, so stats,
 * display names and score-type tallies can be read for the whole entry. Played holes are those
 * whose hole record has a score; score-type totals and ace checks look only at those, while
 * end-position and throw checks look at every hole. Names come from the team name when it is set,
 * otherwise from each player in list order, with per-player overrides matched by player or user
 * id.
 */
package com.fenvilin.android.data.scorecard.wrappers

import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.data.scorecard.entry.ScorecardEntry
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.data.scorecard.utils.stats.ScorecardStatCalculatable
import com.fenvilin.android.ui.scorecard.RelativeScoreType
import com.fenvilin.android.utils.ext.isNotNullOrEmpty
import java.util.ArrayList
import java.util.HashMap

data class ScorecardEntryDataWrapper(
    val scorecardEntry: ScorecardEntry,
    val holes: List<ScorecardHoleDataWrapper>,
    val players: List<Player>,
    val scorecard: Scorecard,
) : ScorecardStatCalculatable {
    override fun getAttempts(stat: ScorecardStatCalculatable.ScorecardStat) = countAttempts(stat)

    override fun getSuccesses(stat: ScorecardStatCalculatable.ScorecardStat) = countSuccesses(stat)

    override fun getRatio(stat: ScorecardStatCalculatable.ScorecardStat) = computeRatio(stat)

    override fun getScoreCounts(hourOfDay: Int?) = countRelativeScores(hourOfDay)

    /**
     * Filtered again on each access, so playedHoleCount and every stat call build a fresh list
     * from the current hole scores.
     */
    override val playedHoles
        get() = holes.filter { it.scorecardHole.hasScore }

    /**
     * False for an empty player list.
     */
    fun hasActivePlayerFlag() = players.any { it.isMain }

    /** The entry takes no more scores once its scorecard is locked or finished. */
    val isReadOnly get() = scorecard.isLocked || scorecard.isFinished

    /**
     * Checks each hole's end position rather than its score, so a hole with a score but no end
     * position does not count here.
     */
    fun hasScoredHole() = holes.any { it.scorecardHole.hasEndLatLng }

    val playedHoleCount get() = playedHoles.count()

    /**
     * Returns the name field of the first player in the list, or null when there are no players.
     */
    fun getPlayerFirstName(): String? {
        return players.firstOrNull()?.name
    }

    /**
     * A non-null, non-empty team name wins; otherwise the player names are joined with " + ", for
     * example "A + B".
     */
    fun getDisplayName(isShortName: Boolean): String? {
        return scorecardEntry.teamName.takeIf { it.isNotNullOrEmpty() }
            ?: getPlayerNames(isShortName).joinToString(separator = " + ")
    }

    /**
     * Same choice as getDisplayName, but gives a one-element list holding the team name or one
     * element per player.
     */
    fun getDisplayNameList(isShortName: Boolean): List<String?> {
        return scorecardEntry.teamName.takeIf { it.isNotNullOrEmpty() }?.let { listOf(it) } ?: getPlayerNames(isShortName)
    }

    fun getDisplayNameLines(isShortName: Boolean): String? {
        return scorecardEntry.teamName.takeIf { it.isNotNullOrEmpty() }
            ?: getPlayerNames(isShortName).joinToString(separator = "\n")
    }

    /**
     * Keeps the order of players and gives one name per player; the first override whose id
     * matches the player's parseId or parseUserId wins, and isShortName only chooses between name
     * and displayName when no override matches.
     */
    fun getPlayerNames(isShortName: Boolean): ArrayList<String> {
        val strings = arrayListOf<String>()

        players.onEach {
            val nameOverride = scorecardEntry.playerNameOverrides.find { nameOverride ->
                nameOverride.playerOrUserParseId == it.parseId ||
                        nameOverride.playerOrUserParseId == it.parseUserId
            }
            if (nameOverride == null) {
                strings += if (isShortName) {
                    it.name
                } else {
                    it.displayName
                }
            } else {
                strings += nameOverride.name
            }
        }
        return strings
    }

    fun hasAce() = playedHoles.any { it.scorecardHole.isAce }

    fun hasAnyHoleWithThrows() = holes.any { it.scorecardHole.hasBasketThrow }

    fun isActivity() = scorecardEntry.scoringMode == ScoringMode.ACTIVITY

    fun hasMultiplePlayers() = players.size > 1

    /**
     * Aces are not split out and no par override is given, so an ace on a par 3 is tallied as
     * EAGLE; score types that never occur are absent from the map rather than mapped to 0.
     */
    fun getScoreTypeTotals(): HashMap<RelativeScoreType, Int> {
        val scoreTypesToTotals = hashMapOf<RelativeScoreType, Int>()
        playedHoles.forEach { scorecardHoleWrapper ->
            val scoreType = scorecardHoleWrapper.getRelativeScoreType(null, false)
            scoreTypesToTotals[scoreType] = (scoreTypesToTotals[scoreType] ?: 0) + 1
        }
        return scoreTypesToTotals
    }
}
