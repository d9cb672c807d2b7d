/*
 * Builds the display data for a full scorecard table from a scoring handler and one entry per
 * player. `updateScorecard` fills hole names, pars and formatted distances once, then walks each
 * player's holes to build score cells, per-hole stat rows and totals. All per-player maps use the
 * player's position in the input list as their key. It also measures each display name with a
 * `Paint` to size the name column, then caps that width depending on whether the card is being
 * shared.
 */
package com.fenvilin.android.data.scorecard.stats

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import com.fenvilin.android.R
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.scorecard.hole.ScorecardHole
import com.fenvilin.android.data.scorecard.hole.landingZoneIndex
import com.fenvilin.android.data.scorecard.utils.stats.ScorecardStatCalculatable.ScorecardStat
import com.fenvilin.android.data.scorecard.wrappers.ScorecardEntryDataWrapper
import com.fenvilin.android.data.scorecard.wrappers.ScoringDataHandler
import com.fenvilin.android.utils.ext.getLightTypeface
import com.fenvilin.udiscwearlibrary.ScorecardHoleThrow
import dimensions.AppUtils
import app.stores.filters.SharedUtils
import stats.StatItem
import summary.ComposerScope
import app.scorecard.details.ScorecardFieldPair
import kotlin.math.max
import kotlin.math.min

/**
 * Holds mutable state that a caller reads after calling `updateScorecard`; its fields are only
 * meaningful after that call.
 */
class FullScorecardModel {
  var holeNames = listOf<String>()
  var pars = listOf<String>()
  var distances: List<String>? = null
  var numHoles: Int = 0
  var numPlayers: Int = 0
  var isSimpleScoring: Boolean = false
  var isSinglePlayer: Boolean = false
  var showHeaderOnly: Boolean = false
  private var layoutHeaderSummary = ComposerScope()
  /**
   * Keyed by player index; each list has one cell per hole, in the same order as `score.holes`.
   */
  var scores = mutableMapOf<Int, List<HoleScoreAndType>>()
  var playerSummary = mutableMapOf<Int, ScorecardFieldPair>()
  var showAdvancedStats: Boolean = false
  var maxHolesPerSection = 0
  /**
   * Keyed by player index; each value holds seven rows in a fixed order (driving, putt circle 1,
   * putt circle 2, GIR, scramble, penalty, throw-in), and each row has one item per hole.
   */
  var stats = mutableMapOf<Int, List<List<StatItem>>>()
  /**
   * Keyed by player index; holds only the penalty row, which is the same list object used in
   * `stats`.
   */
  var simpleStats = mutableMapOf<Int, List<List<StatItem>>>()

  /**
   * Starts at an 80dp floor, grows to the widest measured name plus 15dp, and is capped at the end
   * of `updateScorecard`.
   */
  var longestPlayerNameWidthPx = AppUtils.dpToPixels(80).toFloat()
  private val maxPlayerWidthPx = AppUtils.dpToPixels(110)
  private val maxPlayerWidthSharingPx = AppUtils.dpToPixels(200)

  fun updateScorecard(
    context: Context,
    scorecardModel: ScoringDataHandler,
    scores: List<ScorecardEntryDataWrapper>,
    isSinglePlayer: Boolean,
    isSharingScorecard: Boolean,
    scoringType: DataStoreRepository.ScoringType,
    isMetric: Boolean
  ) {
    this.isSinglePlayer = isSinglePlayer
    // `scores` must hold at least one entry, since `first()` throws on an empty list; advanced
    // stats look only at the first entry, and only in single-player mode.
    showAdvancedStats = isSinglePlayer && scores.first().hasAnyHoleWithThrows()
    // Any scoring type other than `FULL_STATS` gives simple scoring.
    isSimpleScoring = scoringType != DataStoreRepository.ScoringType.FULL_STATS ||
        (!scorecardModel.hasAnyActiveEntry() && scoringType == DataStoreRepository.ScoringType.STATS_FOR_ME)

    numHoles = scorecardModel.holeCount
    numPlayers = scores.size
    // One section holds every hole.
    maxHolesPerSection = numHoles

    // Compute other stats (pars, hole names, distances)
    holeNames = scorecardModel.holes.map { it.scorecardLayoutHole.name }
    var accumulator = 0.0
    // Produces one string per hole and keeps every position, so indices line up with `holeNames`
    // and `pars`; a missing or non-positive distance gives an empty string. Positive values are
    // converted, then formatted with grouping and no decimals, e.g. a converted 1234.4 becomes
    // "1,234".
    distances = scorecardModel.holes.map { scorecardHole ->
      val scorecardLayoutHole = scorecardHole.scorecardLayoutHole
      var dist = ""
      scorecardLayoutHole.distance?.let {
        accumulator += it.toDouble()
        if (it.toDouble() > 0.0) {
          val convertedDist = SharedUtils.convertDistance(it.toDouble(), isMetric)
          dist = String.format("%,.0f", convertedDist)
        }
      }
      dist
    }
    // Empty entries stay in the list; it is only dropped when no hole has a distance
    if ((distances?.filter { it != "" }?.size ?: 0) <= 0) distances = null
    var parsAccumulator = 0
    pars = scorecardModel.holes.map {
      parsAccumulator += it.scorecardLayoutHole.par
      it.scorecardLayoutHole.par.toString()
    }
    SharedUtils.formatDistanceLabel(accumulator, context, isMetric)

    // Summary for layout header
    layoutHeaderSummary = ComposerScope()

    // Player summaries
    val fontScale = Resources.getSystem().displayMetrics.density
    // Multiplies by the integer part of the density, so a density of 2.75 gives 12 × 2 = 24px.
    val fontSize = 12 * fontScale.toInt()
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    paint.textSize = fontSize.toFloat()
    paint.textAlign = Paint.Align.LEFT
    paint.typeface = context.getLightTypeface()
    // The loop index `i` is the key shared by `scores`, `playerSummary`, `stats` and
    // `simpleStats`.
    for ((i, score) in scores.withIndex()) {
      // Player names
      longestPlayerNameWidthPx = max(
        paint.measureText(score.getDisplayNameLines(shouldShowFullName = scorecardModel.scorecard.showFullNames())) +
          AppUtils.dpToPixels(15),
        longestPlayerNameWidthPx
      )

      // Total score and relative score
      val holeStats = mutableListOf<HoleScoreAndType>()
      val drivingStats = mutableListOf<StatItem>()
      val puttStats = mutableListOf<StatItem>()
      val puttTwoStats = mutableListOf<StatItem>()
      val gir = mutableListOf<StatItem>()
      val scramble = mutableListOf<StatItem>()
      val penalty = mutableListOf<StatItem>()
      val throwIn = mutableListOf<StatItem>()
      for (hole in score.holes) {
        // Stats for each hole
        holeStats.add(
          HoleScoreAndType(
            playerName = score.getDisplayNameLines(shouldShowFullName = scorecardModel.scorecard.showFullNames()),
            strokes = hole.scorecardHole.strokesText,
            relativeScoreType = hole.getRelativeScoreType(null, includePossibleStrokes = true),
            playerIndex = score.players.size
          )
        )

        // Driving accuracy
        val drivingAccurate = hole.scorecardHole
          .takeIf { it.holeThrows.isNotEmpty() }
          ?.run {
            // Reads the first element of `holeThrows`. The returned pair holds whether its landing
            // zone is in `accurateDriveZones`, plus that zone's index for the icon; the index is
            // -1 when the throw has no zone or the hole has no throws.
            val lastThrow = holeThrows.firstOrNull()
            val indexOfLandingZone = lastThrow?.landingZone?.run { landingZoneIndex(this) } ?: -1
            val throwWasFor1 = ScorecardHole.accurateDriveZones.contains(lastThrow?.landingZone)
            Pair(throwWasFor1, indexOfLandingZone)
          }
          ?: Pair(false, -1)
        drivingStats.add(
          StatItem(
            label = context.getString(R.string.driving_accuracy_header),
            secondary = null,
            stat = ScorecardStat.DrivingAccuracy,
            status = drivingAccurate.first,
            isHighlighted = false,
            iconRes = drivingAccurate.second
          )
        )

        // Putting for 1
        val putt1Attempts = hole.getAttempts(ScorecardStat.PuttingCircle1)
        // Status is true only when there was exactly one attempt and it succeeded. The cell is
        // highlighted whenever the success count is not exactly one. For example, two attempts
        // with one success gives label "2", status false and no highlight.
        val putt1Successful = hole.getSuccesses(ScorecardStat.PuttingCircle1) == 1
        val putt1AccurateDrive = putt1Successful && putt1Attempts == 1
        val putt1Label = if (putt1Attempts != 0) String.format("%d", putt1Attempts) else ""
        puttStats.add(
          StatItem(
            label = context.getString(R.string.putting_in_circle_1),
            secondary = putt1Label,
            stat = ScorecardStat.PuttingCircle1,
            status = putt1AccurateDrive,
            isHighlighted = !putt1Successful,
            iconRes = -1
          )
        )

        // Putting for 2
        val putt2Attempts = hole.getAttempts(ScorecardStat.PuttingCircle2)
        // Follows the same rules as circle 1, applied to circle 2 counts.
        val putt2Successful = hole.getSuccesses(ScorecardStat.PuttingCircle2) == 1
        val putt2AccurateDrive = putt2Successful && putt2Attempts == 1
        val putt2Label = if (putt2Attempts != 0) String.format("%d", putt2Attempts) else ""
        puttTwoStats.add(
          StatItem(
            label = context.getString(R.string.putting_in_circle_2),
            secondary = putt2Label,
            stat = ScorecardStat.PuttingCircle2,
            status = putt2AccurateDrive,
            isHighlighted = !putt2Successful,
            iconRes = -1
          )
        )

        // GIR
        val circleOneGIR = hole.getSuccesses(ScorecardStat.GreenInRegulationCircle1) == 1
        val circleTwoGIR = hole.getSuccesses(ScorecardStat.GreenInRegulationCircle2) == 1
        val parked = hole.getSuccesses(ScorecardStat.Parked) == 1
        // Parked takes priority over circle 1, which takes priority over circle 2; -1 means no
        // icon. The item's `stat` is always `GreenInRegulationCircle1`, whichever icon is chosen.
        val girIcon = when {
          parked -> R.drawable.stat_parked_32
          circleOneGIR -> R.drawable.stat_in_regulation_32
          circleTwoGIR -> R.drawable.stat_in_regulation_two_32
          else -> -1
        }
        gir.add(
          StatItem(
            label = context.getString(R.string.gir_header),
            secondary = "",
            stat = ScorecardStat.GreenInRegulationCircle1,
            status = false,
            isHighlighted = false,
            iconRes = girIcon
          )
        )

        // Scramble
        val hadScramble = hole.getSuccesses(ScorecardStat.Scramble) == 1
        val scrambleAttempt = hole.getAttempts(ScorecardStat.Scramble) == 1
        // An icon appears only when the attempt count is exactly one; it then shows success or
        // failure.
        val scrambleIcon = when {
          !scrambleAttempt -> -1
          hadScramble -> R.drawable.stat_scramble_32
          else -> R.drawable.stat_scramble_failed_32
        }
        scramble.add(
          StatItem(
            label = context.getString(R.string.scramble_header),
            secondary = "",
            stat = ScorecardStat.Scramble,
            status = false,
            isHighlighted = false,
            iconRes = scrambleIcon
          )
        )

        // Penalty
        val penaltyCount = hole.getSuccesses(ScorecardStat.Penalty)
        // Any count of one or more shows the icon plus the number; zero leaves both blank.
        val penaltyIcon = when {
          penaltyCount >= 1 -> R.drawable.stat_penalty_32
          else -> -1
        }
        val penaltyLabel = when {
          penaltyCount >= 1 -> penaltyCount.toString()
          else -> ""
        }
        penalty.add(
          StatItem(
            label = context.getString(R.string.penalty_count_header),
            secondary = penaltyLabel,
            stat = ScorecardStat.Penalty,
            status = false,
            isHighlighted = false,
            iconRes = penaltyIcon
          )
        )

        // Throw in
        val distance = hole.scorecardHole.lastDistance
        // True only when the hole has a basket throw whose previous landing zone was outside both
        // putting circles.
        val hasThrowAway = hole.scorecardHole.hasBasketThrow() &&
            hole.scorecardHole.penultimateLandingZone != ScorecardHoleThrow.LandingZone.CIRCLE_1 &&
            hole.scorecardHole.penultimateLandingZone != ScorecardHoleThrow.LandingZone.CIRCLE_2
        // A positive distance that rounds to nothing, e.g. a converted 0.4, formats as "0"; the
        // check on `secondary` below turns that into an empty label.
        val distLabel = when {
          distance > 0.0 -> {
            val convertedDistance = SharedUtils.convertDistance(distance, isMetric)
            "%,.0f".format(convertedDistance)
          }
          else -> ""
        }
        throwIn.add(
          StatItem(
            label = context.getString(R.string.throw_in_header),
            secondary = if (distLabel != "0") distLabel else "",
            stat = ScorecardStat.ThrowIn,
            status = hasThrowAway,
            isHighlighted = false,
            iconRes = -1
          )
        )
      }

      // Store scores
      this.scores[i] = holeStats

      // Store totals
      val totalStrokes = score.scorecardEntry.getTotalStrokes()
      // When total strokes are zero, both the total and the relative score show "-", whatever
      // `getRelativeScore` returns.
      playerSummary[i] = ScorecardFieldPair(
        totalStrokes = totalStrokes.takeIf { it != 0 }?.toString() ?: "-",
        totalRelativeScore = score.scorecardEntry.getRelativeScore().takeIf { totalStrokes != 0 } ?: "-"
      )

      // Store stats
      val statsList = arrayListOf(
        drivingStats,
        puttStats,
        puttTwoStats,
        gir,
        scramble,
        penalty,
        throwIn
      )
      // The row order here must match the order that readers of `stats` expect.
      stats[i] = statsList

      // Store simple stats
      simpleStats[i] = arrayListOf(penalty)
    }
    // Inside `with`, `this` is the uncapped width. It is capped at 110dp for normal display or
    // 200dp when sharing; e.g. a measured 150dp stays 150dp when sharing but becomes 110dp
    // otherwise.
    with(longestPlayerNameWidthPx) {
      longestPlayerNameWidthPx = if (!isSharingScorecard) {
        min(this, maxPlayerWidthPx.toFloat())
      } else {
        min(this, maxPlayerWidthSharingPx.toFloat())
      }
    }
  }
}
