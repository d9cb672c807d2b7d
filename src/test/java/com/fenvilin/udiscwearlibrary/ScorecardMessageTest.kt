package com.fenvilin.udiscwearlibrary

import org.junit.Assert.assertEquals
import org.junit.Test

/** The watch scorecard's rules: scores against par, tee order by honors, and the page to show. */
class ScorecardMessageTest {

    private fun entry(id: String, vararg strokes: Int, activity: Boolean = false) =
        Entry(id, id, strokes.map { HoleScore(it, null) }.toMutableList(), isMainPlayer = id == "a", isActivityMode = activity)

    private fun message(vararg entries: Entry, start: Int = 0) = ScorecardMessage(
        entries = entries.toMutableList(),
        holes = mutableListOf(Hole(0, "1", 3), Hole(1, "2", 4), Hole(2, "3", 3)),
        startingHoleIndex = start,
    )

    @Test
    fun relativeScoreCountsOnlyPlayedHolesAgainstPar() {
        val card = message(entry("a", 4, 5, 0), entry("b", 2, 4, 3))
        assertEquals(2, card.relativeScore("a"))
        assertEquals("+2", card.relativeScoreFormatted("a"))
        assertEquals("-1", card.relativeScoreFormatted("b"))
        assertEquals(-1, card.relativeScore("missing"))
        assertEquals("E", 0.formatRelativeScore())
        assertEquals("Even", 0.formatRelativeScore("Even"))
    }

    @Test
    fun teeOrderFollowsHonorsFromThePreviousHole() {
        val card = message(entry("a", 4, 0, 0), entry("b", 2, 0, 0), entry("c", 3, 0, 0, activity = true))
        // Starting hole: order as entered, activity mode last.
        assertEquals(listOf("a", "b", "c"), card.getEntriesByTeeOrder(0).map { it.id })
        // Next hole: the lower score on hole 1 tees first.
        assertEquals(listOf("b", "a", "c"), card.getEntriesByTeeOrder(1).map { it.id })
        card.orderPlayersByTeeOrder = false
        assertEquals(listOf("a", "b", "c"), card.getEntriesByTeeOrder(1).map { it.id })
    }

    @Test
    fun playingPageIsTheFirstUnfinishedHoleInTeeOrder() {
        // Starting on hole 2: tee order is holes 2, 3, 1; hole 2 and 3 done, hole 1 open.
        val card = message(entry("a", 0, 3, 3), entry("b", 0, 4, 2), start = 1)
        assertEquals(listOf(1, 2, 0), card.holesInTeeOrder().map { it.holeIndex })
        assertEquals(2, card.currentPlayingPageNumber())
        card.entries.forEach { it.scores[0].strokes = 3 }
        assertEquals(3, card.currentPlayingPageNumber())
        assertEquals(0, message(entry("a", 0, 0, 0, activity = true)).currentPlayingPageNumber())
    }
}
