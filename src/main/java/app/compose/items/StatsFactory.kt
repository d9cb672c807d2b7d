/*
 * Builds stats overview state from scorecard holes. createPlayerStats derives best and average
 * strokes, a score distribution bar and the full stats charts, or an image-only variant when there
 * are no holes. Both bar builders count holes per relative score type, one from the wrapper's par
 * performance data and one by classing each community hole against its par. Each then makes one
 * count-weighted segment per type under the same labelling rule.
 */
package app.compose.items

import app.stats.ui.LabeledStatState
import app.stats.ui.ScorecardStatMapper
import app.ui.state.PlayerIdentity
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.scorecard.utils.stats.CommunityScorecardHolesWrapper
import com.fenvilin.android.data.scorecard.utils.stats.RelativeScoreEntry
import com.fenvilin.android.data.scorecard.utils.stats.ScorecardHolesWrapper
import com.fenvilin.android.data.scorecard.utils.stats.ScorecardStatCalculatable.ScorecardStat
import com.fenvilin.android.data.scorecard.wrappers.ScorecardHoleDataWrapper
import com.fenvilin.android.ui.scorecard.RelativeScoreType

object StatsFactory {

    fun createPlayerStats(
        player: Player?,
        scorecardHoles: List<ScorecardHoleDataWrapper>,
        showFullStatsLearnMore: Boolean,
        par: Int
    ): PlayerStatsOverviewState {
        // With no holes nothing is computed, and the variant only carries the player's image.
        return if (scorecardHoles.isEmpty()) {
            PlayerStatsOverviewState(
                PlayerStatsFactory(
                    playerImageState = PlayerIdentity(player?.imageFileOrUrl),
                )
            )
        } else {
            val wrapper = ScorecardHolesWrapper(scorecardHoles)
            // Best is the fewest strokes on any played hole.
            val best = wrapper.playedHoles.minOf { it.scorecardHole.strokes }
            // Strokes are summed as integers and converted before dividing, so holes of 3, 4 and 5
            // strokes give 12 / 3 = 4.0, and holes of 3 and 4 give 3.5.
            val average = wrapper.playedHoles.map { it.scorecardHole.strokes }.sum().toDouble() / wrapper.playedHoles.size
            val distributionBarState = createDistributionBar(
                scorecardHolesWrapper = wrapper,
                par = par
            )
            val fullStatsSectionState = createFullStatsSectionState(wrapper)
            PlayerStatsOverviewState(
                PlayerStats(
                    playerImageState = PlayerIdentity(player?.imageFileOrUrl),
                    best = best,
                    average = average,
                    distributionBarState = distributionBarState,
                    fullStatsSectionState = fullStatsSectionState,
                    showFullStatsLearnMore = showFullStatsLearnMore
                )
            )
        }
    }

    /** The full stats charts over the played holes, in the order ScorecardRowStateFactory builds them per entry. */
    private fun createFullStatsSectionState(wrapper: ScorecardHolesWrapper) = FullStatsSectionState(
        c1XPuttingChartState = ScorecardStatMapper.fromHoles(wrapper, ScorecardStat.PuttingCircle1X),
        c2PuttingChartState = ScorecardStatMapper.fromHoles(wrapper, ScorecardStat.PuttingCircle2),
        scrambleChartState = ScorecardStatMapper.fromHoles(wrapper, ScorecardStat.Scramble),
        penaltiesStatState = LabeledStatState(wrapper.countSuccesses(ScorecardStat.Penalty).toString()),
        drivingChartState = ScorecardStatMapper.fromHoles(wrapper, ScorecardStat.DrivingAccuracy),
        girC2ChartState = ScorecardStatMapper.fromHoles(wrapper, ScorecardStat.GreenInRegulationCircle2),
        girC1ChartState = ScorecardStatMapper.fromHoles(wrapper, ScorecardStat.GreenInRegulationCircle1),
        parkedChartState = ScorecardStatMapper.fromHoles(wrapper, ScorecardStat.Parked),
    )

    fun createDistributionBar(
        scorecardHolesWrapper: ScorecardHolesWrapper,
        par: Int?
    ): HolesState {
        val statsValues = mutableListOf<StatsValue>()

        // run puts the wrapper's members, such as playedHoles, in scope; par is handed on as is,
        // and entries of type NONE are dropped before any segment is made.
        scorecardHolesWrapper.run {
            val playerScoreEntries = generateParPerformanceData(par)
                .filter { it.type != RelativeScoreType.NONE }

            playerScoreEntries.forEach { entry ->
                val percentage: Float = entry.count.toFloat() / playedHoles.size

                // Segments too small to fit a label get no display value
                val shouldShowDisplayValue = !((entry.count < 10 && percentage < 0.03f) || ((10 <= entry.count && entry.count < 100) && percentage < 0.06f))
                val displayValue = if (shouldShowDisplayValue) entry.count else null
                // The weight is the raw count, so segment sizes stay proportional to hole counts;
                // no text label is given.
                statsValues.add(
                    StatsValue(
                        displayValue = displayValue,
                        displayLabel = "",
                        weight = entry.count.toFloat(),
                        relativeScoreType = entry.type
                    )
                )
            }
        }
        return HolesState(statsValues)
    }

    fun createCommunityDistributionBar(
        scorecardHolesWrapper: CommunityScorecardHolesWrapper
    ): HolesState {
        val statsValues = mutableListOf<StatsValue>()

        // Tallies holes per relative score type, then lists them in enum order as entries.
        val playerScoreEntries: List<RelativeScoreEntry> = run {
            val scoreTypeCounts = mutableMapOf<RelativeScoreType, Int>()
            scorecardHolesWrapper.playedHoles.forEach { hole ->
                val scoreType = when {
                    // A hole with no strokes and no basket throw is classed NONE and later left
                    // out of the bar.
                    hole.strokes <= 0 && !hole.hasBasketThrow() -> RelativeScoreType.NONE
                    // The ace check comes before the par difference, so a hole in one on a par 3
                    // counts as ACE rather than EAGLE.
                    hole.isHoleInOne() -> RelativeScoreType.ACE
                    // Strokes minus par of 4 or more under is CONDOR, and the else branch takes 3
                    // or more over.
                    hole.strokes - hole.par <= -4 -> RelativeScoreType.CONDOR
                    hole.strokes - hole.par == -3 -> RelativeScoreType.ALBATROSS
                    hole.strokes - hole.par == -2 -> RelativeScoreType.EAGLE
                    hole.strokes - hole.par == -1 -> RelativeScoreType.BIRDIE
                    hole.strokes - hole.par == 0 -> RelativeScoreType.PAR
                    hole.strokes - hole.par == 1 -> RelativeScoreType.BOGEY
                    hole.strokes - hole.par == 2 -> RelativeScoreType.DOUBLE_BOGEY
                    else -> RelativeScoreType.TRIPLE_PLUS_BOGEY
                }
                scoreTypeCounts[scoreType] = (scoreTypeCounts[scoreType] ?: 0) + 1
            }

            val orderedList = RelativeScoreType.values().sortedBy { it.ordinal }
            // The index is the type's position among all enum constants, gaps included, and types
            // with no holes produce no entry.
            orderedList.mapIndexedNotNull { index, scoreType ->
                scoreTypeCounts[scoreType]?.let { count ->
                    RelativeScoreEntry(index, scoreType, count)
                }
            }
        }

        playerScoreEntries
            .filter {
                it.type != RelativeScoreType.NONE
            }.forEach { entry ->
                val percentage: Float = entry.count.toFloat() / scorecardHolesWrapper.playedHoles.size
                // Segments too small to fit a label get no display value
                val shouldShowDisplayValue = !((entry.count < 10 && percentage < 0.03f) || ((10 <= entry.count && entry.count < 100) && percentage < 0.06f))
                val displayValue = if (shouldShowDisplayValue) entry.count else null
                statsValues.add(
                    StatsValue(
                        displayValue = displayValue,
                        displayLabel = "",
                        weight = entry.count.toFloat(),
                        relativeScoreType = entry.type
                    )
                )
            }

        return HolesState(statsValues)
    }
}
