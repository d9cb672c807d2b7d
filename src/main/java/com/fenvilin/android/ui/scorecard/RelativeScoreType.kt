package com.fenvilin.android.ui.scorecard

import android.content.Context
import com.fenvilin.android.R

/**
 * A hole's score relative to par. Comparators and the par-performance chart sort by ordinal, so
 * the order runs from the best score to the worst (as the theme lists the score colours), with
 * NONE, a hole without a score, last.
 */
enum class RelativeScoreType(private val labelRes: Int) {
    ACE(R.string.score_ace),
    CONDOR(R.string.score_condor),
    ALBATROSS(R.string.score_albatross),
    EAGLE(R.string.score_eagle),
    BIRDIE(R.string.score_birdie),
    PAR(R.string.all_par),
    BOGEY(R.string.score_bogey),
    DOUBLE_BOGEY(R.string.score_double_bogey),
    TRIPLE_PLUS_BOGEY(R.string.score_triple_plus_bogey),
    NONE(R.string.score_none),
    ;

    /** The score's name, as a hole's callout shows it. */
    fun label(context: Context): String = context.getString(labelRes)
}
