/*
 * Two ways a scorecard entry is scored, each with a lowercase parseName.
 */
package com.fenvilin.android.data.scorecard.entry

enum class ScoringMode(val parseName: String) {
    SCORING("scoring"),
    ACTIVITY("activity"),
    ;

    companion object
}
