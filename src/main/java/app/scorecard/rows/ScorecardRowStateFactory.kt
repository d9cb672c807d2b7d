/*
 * Turns one scorecard entry into the state of its stats section. createRowState picks a full-stats
 * or a simple-strokes layout. Both layouts share a header from buildHeaderRowState, a flag set
 * when any hole has a display distance, a distribution bar, and one row per hole in
 * entryData.holes order. Full rows also read the putting, green-in-regulation and scramble stats
 * for each hole, and landingZoneIcon maps the first throw's landing zone. Every value is computed
 * from the entry on each call, and nothing is kept between calls.
 */
package app.scorecard.rows

import app.stats.ui.DonutChartState
import app.stats.ui.DonutChartWithLabelState
import app.stats.ui.LabeledStatState
import app.stats.ui.ScorecardStatMapper
import app.compose.items.FullStatsSectionState
import app.compose.items.StatsFactory
import app.stores.filters.SharedUtils
import app.scorecard.rating.buildRatingState
import app.ui.state.PlayerIdentity
import scorecard.HoleScoreState
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.udiscwearlibrary.ScorecardHoleThrow.LandingZone
import com.fenvilin.android.data.scorecard.utils.stats.ScorecardHolesWrapper
import com.fenvilin.android.data.scorecard.utils.stats.ScorecardStatCalculatable.ScorecardStat
import com.fenvilin.android.data.scorecard.wrappers.ScorecardEntryDataWrapper

/**
 * Builds the [StatsState] of a [ScorecardEntryDataWrapper]: [FullStats] rows for a single player
 * with thrown holes, [SimpleStrokes] rows otherwise.
 */
fun createRowState(accountHandler: AccountHandler, entryData: ScorecardEntryDataWrapper, scorecardSettings: DataStoreRepository.ScorecardSettingsWrapper, includeEagleAndAce: Boolean, simulateFullStats: Boolean): StatsState {
    // Both conditions must hold. An entry with two players gets the simple layout even if it has
    // thrown holes, and so does a single-player entry with no throws.
    return if (!entryData.hasMultiplePlayers() && entryData.hasAnyHoleWithThrows()) {
        // The arguments are, in order: the header, the distance flag, the below-par stat, the
        // distribution bar with a null second argument, the per-hole rows, and the section totals.
        FullStatsState(
            buildHeaderRowState(accountHandler, entryData, includeEagleAndAce, simulateFullStats),
            entryData.holes.any { it.scorecardLayoutHole.getDisplayDistance() != null },
            ScorecardStatMapper.fromEntry(entryData, ScorecardStat.BelowPar),
            StatsFactory.createDistributionBar(
                ScorecardHolesWrapper(entryData.holes),
                null
            ),
            entryData.holes.mapTo(ArrayList()) { hole ->
                val scoreState = HoleScoreState(
                    stringNum = hole.scorecardHole.strokesText,
                    relativeScoreType = hole.getRelativeScoreType(
                        parOverride = null,
                        showAce = true
                    ),
                    false
                )
                // The penalty count is the hole's successes for the Penalty stat, not its obCount.
                val numPenalties = hole.getSuccesses(ScorecardStat.Penalty)
                // Putt counts of zero show as blank text rather than "0". The bold ranges are
                // inclusive, so a lastDistance of 10.0 bolds the C1X count only, 10.005 bolds
                // neither, and 20.0 bolds C2. A hole with no throws gives a null driving icon.
                FullStats(
                    holeName = hole.scorecardLayoutHole.getName(),
                    holeDistance = hole.scorecardLayoutHole.getFormattedDistance(scorecardSettings.useMetric),
                    par = hole.scorecardLayoutHole.getPar().toString(),
                    scoreState = scoreState,
                    hideDivider = false,
                    numPenalties = numPenalties,
                    drivingDrawableRes = hole.scorecardHole.getHoleThrows().firstOrNull()?.landingZone?.let { landingZoneIcon(it) },
                    c1xPutts = hole.getAttempts(ScorecardStat.PuttingCircle1)
                        .let { if (it != 0) "%d".format(it) else "" },
                    boldC1xPutts = hole.scorecardHole.lastDistance.let { it in 3.3..10.0 },
                    c2Putts = hole.getAttempts(ScorecardStat.PuttingCircle2)
                        .let { if (it != 0) "%d".format(it) else "" },
                    boldC2Putts = hole.scorecardHole.lastDistance.let { it in 10.01..20.0 },
                    girDrawableRes = when {
                        // The order decides ties. A hole that counts as both parked and C1 shows
                        // only the parked icon, and C1 wins over C2 in the same way.
                        hole.getSuccesses(ScorecardStat.Parked) == 1 -> R.drawable.bpng_gir_parked_stat_icon
                        hole.getSuccesses(ScorecardStat.GreenInRegulationCircle1) == 1 -> R.drawable.bpng_gir_c1_stat_icon
                        hole.getSuccesses(ScorecardStat.GreenInRegulationCircle2) == 1 -> R.drawable.bpng_gir_c2_stat_icon
                        else -> null
                    },
                    scrambleDrawableRes = when (hole.getAttempts(ScorecardStat.Scramble)) {
                        // A scramble icon appears only with exactly one scramble attempt. Zero or
                        // several attempts give null, and the single success then picks the
                        // success or fail icon.
                        1 -> {
                            if (hole.getSuccesses(ScorecardStat.Scramble) == 1) {
                                R.drawable.bpng_scrambling_success_stat_icon
                            } else {
                                R.drawable.bpng_scrambling_fail_stat_icon
                            }
                        }
                        else -> null
                    },
                    madeFrom = hole.scorecardHole.lastDistance.let {
                        // A lastDistance of zero or below gives blank text. Otherwise the
                        // converted distance is formatted with grouping and no decimals in the
                        // default locale, so 1234.6 becomes "1,235".
                        if (it > 0.toDouble()) {
                            "%,.0f".format(SharedUtils.convertDistance(it, scorecardSettings.useMetric))
                        } else {
                            ""
                        }
                    }
                )
            },
            FullStatsSectionState(
                ScorecardStatMapper.fromEntry(entryData, ScorecardStat.PuttingCircle1X),
                ScorecardStatMapper.fromEntry(entryData, ScorecardStat.PuttingCircle2),
                ScorecardStatMapper.fromEntry(entryData, ScorecardStat.Scramble),
                LabeledStatState(entryData.countSuccesses(ScorecardStat.Penalty).toString()),
                ScorecardStatMapper.fromEntry(entryData, ScorecardStat.DrivingAccuracy),
                ScorecardStatMapper.fromEntry(entryData, ScorecardStat.GreenInRegulationCircle2),
                ScorecardStatMapper.fromEntry(entryData, ScorecardStat.GreenInRegulationCircle1),
                ScorecardStatMapper.fromEntry(entryData, ScorecardStat.Parked)
            )
        )
    } else {
        // The donut percent is computeRatio times 100, truncated by toInt, so a ratio of 0.456
        // gives 45. The final argument, like each row's showPenalties, is true for every row once
        // any hole in the entry has a nonzero obCount.
        SimpleStrokesState(
            buildHeaderRowState(accountHandler, entryData, includeEagleAndAce, simulateFullStats),
            entryData.holes.any { it.scorecardLayoutHole.getDisplayDistance() != null },
            DonutChartWithLabelState(
                donutChartState = DonutChartState((entryData.computeRatio(ScorecardStat.BelowPar) * 100).toInt()),
                percent = entryData.getPercentage(ScorecardStat.BelowPar),
                labelRes = ScorecardStat.BelowPar.getShortTitleResourceId()
            ),
            StatsFactory.createDistributionBar(
                ScorecardHolesWrapper(entryData.holes),
                null
            ),
            entryData.holes.mapIndexedTo(ArrayList()) { holeIndex, hole ->
                SimpleStrokes(
                    holeName = hole.scorecardLayoutHole.getName(),
                    holeDistance = hole.scorecardLayoutHole.getFormattedDistance(scorecardSettings.useMetric),
                    par = hole.scorecardLayoutHole.getPar().toString(),
                    scoreState = (entryData.holes.getOrNull(holeIndex)
                        ?: throw IllegalStateException("No ScorecardHole found")).let {
                        // Builds the same score state as the full layout: strokes text, no par
                        // override, and aces shown.
                        HoleScoreState(
                            stringNum = it.scorecardHole.strokesText,
                            relativeScoreType = it.getRelativeScoreType(
                                parOverride = null,
                                showAce = true
                            ),
                            false
                        )
                    },
                    numPenalties = hole.getSuccesses(ScorecardStat.Penalty),
                    showPenalties = entryData.holes.any { it.scorecardHole.obCount != 0 },
                    hideDivider = false
                )
            },
            entryData.holes.any { it.scorecardHole.obCount != 0 }
        )
    }
}

/**
 * The entry's avatar, name, score against par and strokes; the round rating pill only when
 * showRoundRating is set, behind the same pro check as the player scores section.
 */
private fun buildHeaderRowState(
    accountHandler: AccountHandler,
    entryData: ScorecardEntryDataWrapper,
    showRoundRating: Boolean,
    postRating: Boolean
): PlayerOverviewSectionHeaderRowState {
    // The avatar and player id come from the first player only. Both are null when the entry has
    // no players, and a null display name becomes an empty string.
    val entry = entryData.scorecardEntry
    return PlayerOverviewSectionHeaderRowState(
        PlayerIdentity(entryData.players.firstOrNull()?.imageFileOrUrl),
        entryData.getDisplayName(false).orEmpty(),
        entry.displayRelativeScore,
        entry.totalScore.toString(),
        if (showRoundRating) buildRatingState(accountHandler, entry, postRating) else null,
        entryData.players.firstOrNull()?.id?.toString()
    )
}

/** The icon of the zone a drive landed in; an unknown zone has none. */
private fun landingZoneIcon(landingZone: LandingZone): Int? = when (landingZone) {
    // The when is an exhaustive expression with no else, so adding a LandingZone constant will not
    // compile until it is mapped here.
    LandingZone.UNKNOWN -> null
    LandingZone.TEE_PAD -> R.drawable.ic_teepad_horizontal
    LandingZone.CIRCLE_1 -> R.drawable.ic_c1
    LandingZone.CIRCLE_2 -> R.drawable.ic_c2
    LandingZone.FAIRWAY -> R.drawable.ic_fairway
    LandingZone.OFF_FAIRWAY -> R.drawable.ic_off_fairway
    LandingZone.OB -> R.drawable.ic_exclamation_triangle
    LandingZone.BASKET -> R.drawable.ic_basket_stroked_18
}
