package com.fenvilin.android.ui.scorecard

/**
 * A hole's score relative to par. Comparators and the par-performance chart sort by ordinal, so
 * the order runs from the best score to the worst (as the theme lists the score colours), with
 * NONE, a hole without a score, last.
 */
enum class RelativeScoreType {
    ACE,
    CONDOR,
    ALBATROSS,
    EAGLE,
    BIRDIE,
    PAR,
    BOGEY,
    DOUBLE_BOGEY,
    TRIPLE_PLUS_BOGEY,
    NONE,
}
