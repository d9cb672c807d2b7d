/*
 * Composable content lambda that renders PlayerScoresSection from the player state, the score,
 * name and delete callbacks, and the modifier, all captured at construction.
 */
package com.fenvilin.android.ui.scorecard

import scorecardstate.ScoreSummaryState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class PlayerScoresSectionContent(
    private val playerState: ScoreSummaryState,
    private val onScoreChange: (String) -> Unit,
    private val onNameClick: (String) -> Unit,
    private val onDelete: (String) -> Unit,
    private val modifier: Modifier,
) : Function2<Composer?, Int?, Unit> {
    /**
     * The composer and flags arguments are not forwarded; every call renders from the same
     * captured values.
     */
    override fun invoke(p1: Composer?, p2: Int?) {
        PlayerScoresSection(
            playerState,
            onScoreChange, onNameClick, onDelete, modifier,
        )
    }
}
