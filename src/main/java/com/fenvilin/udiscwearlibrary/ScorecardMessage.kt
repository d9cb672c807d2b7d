/*
 * Holds one round's scorecard (course, holes, player entries and display options) and derives
 * orderings and scores from it. Holes are walked in tee order: from startingHoleIndex to the end,
 * then wrapping to the start. The current page is the first hole in that order where a scoring
 * entry has an incomplete score. A player's order on a hole comes from honors: fewer completed
 * strokes on the previous hole goes first, ties fall back to earlier holes, and on the starting
 * hole the entries list order decides. Activity-mode entries are skipped in page counting and
 * sorted last.
 */
package com.fenvilin.udiscwearlibrary

import java.util.UUID

open class ScorecardMessage(
    var id: String = "",
    var courseName: String = "",
    var layoutName: String = "",
    var entries: MutableList<Entry> = mutableListOf(),
    var holes: MutableList<Hole> = mutableListOf(),
    var startingHoleIndex: Int = 0,
    var hideOverallScore: Boolean = false,
    var orderPlayersByTeeOrder: Boolean = true,
    var showDistancesInFeet: Boolean = true,
    var isInitial: Boolean = false,
    var randomId: String = UUID.randomUUID().toString(),
    var scoringType: ScoringType = ScoringType.Strokes,
    var throwTrackingOption: ThrowTrackingOption = ThrowTrackingOption.AfterHole
) {
    enum class ScoringType {
        Strokes, ThrowTrackingForMe, ThrowTrackingForAll
    }

    enum class ThrowTrackingOption {
        AfterHole,
        AfterThrow
    }

    private fun holeIndexBefore(holeIndex: Int): Int {
        // mod keeps the result in 0 until holes.size, so with 18 holes index 0 gives 17 rather
        // than -1.
        return (holeIndex - 1).mod(holes.size)
    }

    /**Helper function to determine honors at a hole */
    private fun isHonorsBefore(firstEntry: Entry, secondEntry: Entry, holeIndex: Int): Boolean {
        if (holeIndex == startingHoleIndex) {
            val firstIndex = entries.indexOfFirst { it.id == firstEntry.id }
            val secondIndex = entries.indexOfFirst { it.id == secondEntry.id }
            return firstIndex < secondIndex
        } else {
            val previousHoleIndex = holeIndexBefore(holeIndex)
            val firstScore = firstEntry.scores[previousHoleIndex]
            val secondScore = secondEntry.scores[previousHoleIndex]
            // An incomplete score counts as Int.MAX_VALUE, so it ranks after any completed stroke
            // count.
            val firstStrokes = if (firstScore.isComplete) firstScore.strokes else Int.MAX_VALUE
            val secondStrokes = if (secondScore.isComplete) secondScore.strokes else Int.MAX_VALUE
            return if (firstStrokes == secondStrokes) {
                // Ties step back one hole at a time until the starting hole, where list position
                // decides.
                isHonorsBefore(firstEntry, secondEntry, previousHoleIndex)
            } else {
                firstStrokes < secondStrokes
            }
        }
    }

    /**
     * Returns 0 if no player is scoring, otherwise the index of the first hole in tee order that has an
     * incomplete score, or the number of holes if all scores are complete
     */
    fun currentPlayingPageNumber(): Int {

        if (entries?.any {
                !it.isActivityMode
            } != true) {
            return 0
        }

        val teeOrderHoles = holesInTeeOrder()
        var pageNumber = 0
        for (hole in teeOrderHoles) {
            // Only non-activity entries are checked; with 18 holes and a start of 5, page 0 is
            // hole 5.
            if (entries.map { if (it.isActivityMode) null else it.scores[hole.holeIndex] }
                    .filterNotNull()
                    .any { !it.isComplete }
            ) {
                return pageNumber
            }
            pageNumber++
        }

        return teeOrderHoles.size
    }

    fun entry(id: String) = entries.find { it.id == id }

    val entriesByRelativeScore: List<Entry>
        get() = entries.sortedBy {
            if (it.isActivityMode) {
                Int.MAX_VALUE
            } else {
                relativeScore(it.id)
            }
        }

    fun getEntriesByTeeOrder(holeIndex: Int): List<Entry> {
        if (!orderPlayersByTeeOrder) {
            return entries
        }

        return entries
            .sortedWith { a, b -> if (isHonorsBefore(a, b, holeIndex)) -1 else 1 }
            .sortedBy { it.isActivityMode }
    }

    fun holesInTeeOrder(): List<Hole> {
        if (startingHoleIndex == 0) {
            return holes
        }
        // With 18 holes and a start of 5, this yields holes 5..17 followed by 0..4.
        return holes.safeSlice(startingHoleIndex until holes.size) + holes.safeSlice(0 until startingHoleIndex)
    }

    fun isMainPlayerInActivityMode(): Boolean {
        return entries.find { it.isMainPlayer }?.isActivityMode ?: false
    }

    fun relativeScore(entryId: String): Int {
        val entry = this.entry(entryId) ?: return -1
        // Par counts only for holes with nonzero strokes, so 4 strokes on a par 3 plus an unplayed
        // hole gives +1.
        return entry.scores.sumOf { it.strokes } -
                entry.scores.mapIndexed { index, holeScore -> if (holeScore.strokes == 0) 0 else holes[index].par }
                    .sum()
    }

    fun relativeScoreFormatted(entryId: String): String {
        return relativeScore(entryId).formatRelativeScore()
    }

    fun totalScore(entryId: String): Int {
        val entry = this.entry(entryId) ?: return -1
        return entry.scores.sumOf { it.strokes }
    }
}

/**
 * Returns the whole list instead of throwing when the range ends past it.
 */
fun <T> List<T>.safeSlice(indices: IntRange): List<T> {
    if (indices.last >= size) {
        return slice(0 until size)
    }
    return slice(indices)
}
