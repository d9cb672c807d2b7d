/*
 * Builds the scoring summary as a function over LazyListScope: each invoke appends items in a
 * fixed order, so the order of the scope.item calls is the order on screen. The summary supplies
 * the data, the two click callbacks go only to the header, and the selection is shared by the
 * round navigator and every player score row. Three items take their content from
 * ScoringSummaryViewSingletons instead of new lambdas.
 */
package com.fenvilin.android.screens.scorecard.summary

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.scorecard.ScoreSummaryComponents
import com.fenvilin.android.ui.scorecard.scores.ScoreComponents
import com.fenvilin.android.ui.weather.WeatherComponents
import scoring.ScoringSummary
import selection.ScoreSelection

// Fills the summary's lazy column: header, stats, round navigation, weather, note and per-player scores.
private class ScoringSummaryLazyListContent(
    private val summary: ScoringSummary,
    private val onScoreClick: () -> Unit,
    private val onPlayerClick: () -> Unit,
    private val selection: ScoreSelection
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // The leading item is added only when the summary asks for it; otherwise the scoring
        // header is the first item.
        if (summary.showLeadingItem) {
            scope.item(content = ScoringSummaryViewSingletons.leadingItem)
        }

        scope.item {
            ScoreSummaryComponents.ScoringHeader(
                actions = summary.header,
                onEditScoreClicked = onScoreClick,
                onEditPlayersClicked = onPlayerClick,
                imageSize = null
            )
        }

        scope.item(content = ScoringSummaryViewSingletons.statsHeaderItem)

        scope.item {
            ScoreSummaryComponents.RoundStats(
                stat = summary.roundStats,
                onResultsClicked = {},
                onRoundReviewClicked = {},
                onPlayerProfileClicked = {}
            )
        }

        // With no round navigation there is no item at all, and the 16 dp spacer goes with it
        // because it lives inside the same item.
        summary.roundNavigation?.let { roundNavigation ->
            scope.item {
                Spacer(Modifier.height(16.dp))
                ScoreComponents.RoundNavigator(
                    roundNavigation = roundNavigation,
                    selection = selection
                )
            }
        }

        scope.item {
            Spacer(Modifier.height(28.dp))
            WeatherComponents.WeatherSummary(weather = summary.weather, type = null)
        }

        // A null note drops the whole item, including its 28 dp gap, so the weather item is
        // followed directly by the player scores header.
        if (summary.note != null) {
            scope.item {
                Spacer(Modifier.height(28.dp))
                Text(
                    text = summary.note,
                    color = AppTheme.colors.noteTextColor(),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }

        scope.item(content = ScoringSummaryViewSingletons.playerScoresHeaderItem)

        // All players share this one item instead of one item each. Every row is followed by a 16
        // dp spacer, so three players give three rows and three spacers, the last spacer included.
        scope.item {
            Spacer(Modifier.height(24.dp))
            summary.playerSummaries.forEach { playerSummary ->
                ScoreComponents.PlayerScoreSummary(
                    summary = playerSummary,
                    selection = selection,
                    onTotalTapped = {},
                    onRoundBreakdownTapped = {}
                )
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}
