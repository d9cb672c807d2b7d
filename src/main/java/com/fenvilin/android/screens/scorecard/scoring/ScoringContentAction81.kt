/*
 * Returns a handler that shows the login prompt when requiresLogin is set, and otherwise posts a
 * ScoringMessageEvent whose text depends on the round kind.
 */
package com.fenvilin.android.screens.scorecard.scoring

import scoringdialog.ScoringMessageEvent

import text.TextResource

import com.regasoftware.fenvilin.R

@Suppress("FunctionName")
internal fun ScoringContentAction81(fragment: ScoringFragment): () -> Unit = {
    with(fragment.getViewModel()) {
        if (requiresLogin) {
            showLoginPrompt(true)
        } else {
            setMessageEvent(
                ScoringMessageEvent(
                    when {
                        // Order matters: a round that is not multi-round gets null text before
                        // isPlayoff is checked; a multi-round playoff gets the leaderboard string,
                        // any other multi-round round gets standings.
                        !scoringDataHandler.isMultiRound() -> null
                        scoringDataHandler.isPlayoff() -> TextResource(R.string.scorecard_multi_round_view_leaderboard)
                        else -> TextResource(R.string.scorecard_multi_round_view_standings)
                    },
                )
            )
        }
    }
}
