/*
 * Acts as a LazyListScope receiver function, so an instance can be passed directly as LazyColumn
 * content. It adds items in a fixed top-to-bottom order from one ScoringSummaryViewState and
 * forwards the click callbacks unchanged to the child composables. The same sectionState is handed
 * to the scores section and to every detail row, so they share that one object. Items that depend
 * on optional state are skipped rather than rendered empty.
 */
package app.ui.composables2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvilin.android.R

/** Content of the scoring summary LazyColumn. */
class ScoringSummaryLazyContent(
    private val state: ScoringSummaryViewState,
    private val playScorecardClick: () -> (Unit),
    private val scorecardDetailsClick: () -> Unit,
    private val onPlayerClick: (String) -> Unit,
    private val onPlayerScoreClick: (String) -> Unit,
    private val onPlayerStatsClick: (String) -> Unit,
    private val sectionState: a0.b_2,
) : (LazyListScope) -> Unit {

    /**
     * Item order is: optional hint, name and details, a 6dp gap, player scores, optional scores
     * section, weather, optional notes, heading, then the detail rows. Reordering these calls
     * reorders the screen.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        with(lazyListScope) {
            // The 4dp spacer sits inside the same item as the hint, so it appears and disappears
            // together with it.
            if (state.showExcludedFromStats) {
                item {
                    Spacer(Modifier.height(4.dp))

                    HintBox(
                        text = stringResource(R.string.profile_stats_msg),
                    )
                }
            }

            item {
                ScorecardNameAndDetails(
                    scorecardNameAndDetailsState = state.scorecardNameAndDetailsState,
                    onPlayClick = playScorecardClick,
                    onDetailsClick = scorecardDetailsClick,
                )
            }

            item {
                Spacer(Modifier.height(6.dp))
            }

            item {
                PlayerScoresSection(
                    playerScoresSectionState = state.playerScoresSectionState,
                    onPlayerClick = onPlayerClick,
                    onPlayerScoreClick = onPlayerScoreClick,
                    onPlayerStatsClick = onPlayerStatsClick,
                )
            }

            // When the factory produced no statistics state, no item is added here, and the
            // weather row follows player scores directly.
            state.scoresSectionState?.let { scoresSectionState ->
                item {
                    ScoresSection(
                        scoresSectionState = scoresSectionState,
                        sectionState = sectionState,
                    )
                }
            }

            item {
                WeatherDetailsRow(
                    weatherDetailsRowState = state.weatherStepsAndDurationRowState,
                )
            }

            // Null notes add no item, but an empty string still shows the field. No hole number or
            // hole is passed, so the field is not tied to a hole.
            state.notes?.let { notes ->
                item {
                    HoleTextField(
                        notes = notes,
                        showBorder = true,
                        holeNumber = null,
                        backgroundColumColor = Color.Transparent,
                        hole = null
                    )
                }
            }

            item {
                Text(
                    text = stringResource(R.string.detailed_breakdown),
                    style = MaterialTheme.typography.headlineSmall,
                    modifier = Modifier.padding(16.dp),
                )
            }

            // All score detail sections share a single lazy item.
            item {
                // Because the rows share one item, they are all composed together when that item
                // is visible rather than one by one. An empty list leaves an item with no content
                // below the heading.
                for (rowState in state.scoreDetailsSectionStates) {
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 16.dp),
                        content = {
                            ScorecardRowsContent(
                                rowState = rowState,
                                modifier = Modifier
                                    .padding(vertical = 8.dp),
                                sectionState = sectionState,
                            )
                        }
                    )
                }
            }
        }
    }
}
