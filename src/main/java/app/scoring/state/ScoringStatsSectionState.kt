/*
 * Carries the stats section content for the scoring screen: tee and target names, global and
 * player overviews, and two display flags.
 */
package app.scoring.state

import app.compose.items.GlobalStatsOverviewState
import app.compose.items.PlayerStatsOverviewState
import com.fenvilin.android.ui.scoring.content.ScoringContentSectionState

data class ScoringStatsSectionState(
    val teeName: String,
    val targetName: String,
    val showChangeObdeNexButton: Boolean,
    val globalOverviewState: GlobalStatsOverviewState,
    val playerStatsOverviewState: PlayerStatsOverviewState,
    val showTrialHighlight: Boolean,
) : ScoringContentSectionState()
