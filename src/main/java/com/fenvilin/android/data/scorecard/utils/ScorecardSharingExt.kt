/*
 * Builds a shareable image of one player's round. It fills a FullScorecardModel from a single
 * entry, inflates the share layout, fills in the stats summary, the hole-by-hole grid and the
 * weather line, and captures the whole layout as a Bitmap. createPlayerStatsShareBitmap drives
 * this and calls populateFullScorecard and then populateWeather. Both find their child views by id
 * in the same inflated FrameLayout. The grid is sized from the dp constants below and split into
 * sections of model.maxHolesPerSection, so the model must be updated before the grid is built.
 */
package com.fenvilin.android.data.scorecard.utils

import capture.ComposeUtils
import com.fenvilin.android.R
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.scorecard.entry.RoundRatingStatus
import com.fenvilin.android.data.scorecard.stats.FullScorecardModel
import com.fenvilin.android.data.scorecard.utils.stats.RelativeScoreEntry
import com.fenvilin.android.data.scorecard.utils.stats.ScorecardStatCalculatable.ScorecardStat
import com.fenvilin.android.data.scorecard.wrappers.ScorecardEntryDataWrapper
import com.fenvilin.android.data.scorecard.wrappers.ScoringDataHandler
import com.fenvilin.android.ui.scorecard.ScorecardDetailsFullScorecardHeaderRow.HeaderType
import com.fenvilin.android.ui.scorecard.ScorecardDetailsFullScorecardLayout
import com.fenvilin.android.ui.scorecard.share.ScorecardShareWeatherLayout
import com.fenvilin.android.ui.stats.ScorecardSharePlayerStatsSummaryLayout
import com.fenvilin.android.utils.ext.getLightTypeface
import display.AppUtils
import app.scorecard.details.NonBreakingTransformationMethod
import app.scorecard.details.ScorecardFullHeaderRowView
import app.scorecard.details.ScorecardLinearLayout
import app.scorecard.details.ScorecardStatRowView
import app.stats.ui.RelativeScoreTextView
import theme.getThemeAttr
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Paint
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Grid sizes are converted to pixels once, when the file's top-level values are first initialized.
 * They do not change if the display density changes afterwards.
 */
private val pixelsPerHoleColumn = AppUtils.dpToPixels(30)
private val pixelsPerPlayerScoreRow = AppUtils.dpToPixels(35)
private val pixelsPerTopRow = AppUtils.dpToPixels(15)
private val pixelsPerStatsRow = AppUtils.dpToPixels(24)

const val zeroOffset = 0

/**
 * Returns null when the entry wrapper is null. Otherwise it returns the captured bitmap of a
 * layout that is inflated fresh and never attached to a window.
 */
fun ScoringDataHandler.createPlayerStatsShareBitmap(
    context: Context,
    scorecardEntryDataWrapper: ScorecardEntryDataWrapper?,
    scoringType: DataStoreRepository.ScoringType,
    forceImperial: Boolean,
    isAdvancedStats: Boolean,
    showRoundRatings: Boolean
): Bitmap? {
    scorecardEntryDataWrapper?.let {
        val model = FullScorecardModel()
        // The model must be filled from this single wrapper before populateFullScorecard reads its
        // hole counts, rows and distances. includeAllPlayers is true so every player on the entry
        // gets a row.
        model.updateScorecard(
            context,
            this,
            listOf(scorecardEntryDataWrapper),
            includeAllPlayers = true,
            playerCanEdit = false,
            scoringType = scoringType,
            isAdvancedStats = isAdvancedStats
        )
        val pl = LayoutInflater.from(context).inflate(2131558634, null, false) as FrameLayout
        val ss = pl.findViewById<ScorecardSharePlayerStatsSummaryLayout>(R.id.player_stats_share_summary)

        ss.apply {
            val penaltyStrokes = scorecardEntryDataWrapper.countSuccesses(ScorecardStat.Penalty)
            // Score types are ordered by enum ordinal, and each gets its position in that order as
            // its index. A type whose key is present but maps to null is counted as 0.
            val scoreTypeCounts = scorecardEntryDataWrapper.scoreTypeTotals.keys.sortedBy { it.ordinal }
                .mapIndexed { index, type ->
                    RelativeScoreEntry(index, type, scorecardEntryDataWrapper.scoreTypeTotals[type] ?: 0)
                }

            // The position of each ratio in this list matters: indices 0 to 7 are read back below
            // by position, so adding or reordering a stat means updating every percentages[n] use.
            val percentages = listOf(
                scorecardEntryDataWrapper.computeRatio(ScorecardStat.BelowPar),
                scorecardEntryDataWrapper.computeRatio(ScorecardStat.PuttingCircle1X),
                scorecardEntryDataWrapper.computeRatio(ScorecardStat.PuttingCircle2),
                scorecardEntryDataWrapper.computeRatio(ScorecardStat.DrivingAccuracy),
                scorecardEntryDataWrapper.computeRatio(ScorecardStat.GreenInRegulationCircle1),
                scorecardEntryDataWrapper.computeRatio(ScorecardStat.GreenInRegulationCircle2),
                scorecardEntryDataWrapper.computeRatio(ScorecardStat.Scramble),
                scorecardEntryDataWrapper.computeRatio(ScorecardStat.Parked)
            )

            val statsHeader = binding.statsHeader
            val pieChart = binding.pieChart
            val stackedBarChart = binding.stackedBarChart
            val pieChartPanel = binding.pieChartPanel

            val playerName = scorecardEntryDataWrapper.scorecardEntry.playerName
            val playerScore = scorecardEntryDataWrapper.scorecardEntry.playerScore

            statsHeader.apply {
                binding.titleView.text =
                    scorecardEntryDataWrapper.getDisplayName(scorecardEntryDataWrapper.scorecard.nameDisplayMode)
                val avatarView = binding.avatarView
                // A single-player entry shows that player's avatar. A team entry shows a generic
                // drawable tinted by team colour instead.
                if (!scorecardEntryDataWrapper.hasMultiplePlayers()) {
                    scorecardEntryDataWrapper.players.firstOrNull()?.let {
                        avatarView.bindPlayer(it)
                    }
                } else {
                    val roleId = scorecardEntryDataWrapper.scorecardEntry.teamColorIndex
                    // teamColorIndex values 0 through 4 each pick their own colour, and any other
                    // value, negative ones included, falls back to the else colour.
                    val colorId =
                        when (roleId) {
                            0 -> 2131099694
                            1 -> 2131100354
                            2 -> 2131099820
                            3 -> 2131100434
                            4 -> 2131100185
                            else -> 2131100350
                        }

                    // Exactly two players select one drawable; any other team size selects the
                    // other.
                    val resId = if (scorecardEntryDataWrapper.players.size == 2) {
                        2131231291
                    } else {
                        2131230980
                    }
                    avatarView.setImageDrawable(
                        avatarView.context.getDrawable(resId)?.apply {
                            setTint(
                                avatarView.context.getColor(colorId)
                            )
                        }
                    )
                }
                // String.format uses the device's default locale, so the digits of the score
                // follow that locale.
                binding.scoreView.text = String.format("%s (%d)", playerName, playerScore)
                binding.ratingView.let {
                    // The rating appears only when all three conditions hold. Otherwise the view
                    // is set to GONE, so its space collapses rather than showing an empty slot.
                    // For example, a rating of 987.5 passes through roundToInt and shows as "988".
                    if (showRoundRatings &&
                        scorecardEntryDataWrapper.scorecardEntry.roundRatingStatus == RoundRatingStatus.AVAILABLE &&
                        scorecardEntryDataWrapper.scorecardEntry.roundRating != null
                    ) {
                        it.text = scorecardEntryDataWrapper.scorecardEntry.roundRating?.roundToInt().toString()
                    } else {
                        it.visibility = View.GONE
                    }
                }

                // Entries with the active player flag show the scorecard's alternate title and
                // subtitle in place of the normal ones.
                if (scorecardEntryDataWrapper.hasActivePlayerFlag()) {
                    binding.playerNameView.text = scorecardEntryDataWrapper.scorecard.alternateTitle
                    binding.playerDetailView.text = scorecardEntryDataWrapper.scorecard.alternateSubtitle
                } else {
                    binding.playerNameView.text = scorecardEntryDataWrapper.scorecard.title
                    binding.playerDetailView.text = scorecardEntryDataWrapper.scorecard.subtitle
                }
            }

            // The bar chart and the below-par pie are both hidden when no score types were
            // counted, so an empty round shows neither. The pie reads percentages[0], which is
            // BelowPar.
            if (scoreTypeCounts.isNotEmpty()) {
                stackedBarChart.visibility = View.VISIBLE
                stackedBarChart.setScoreData(scoreTypeCounts)
                pieChart.visibility = View.VISIBLE
                pieChart.setStat(ScorecardStat.BelowPar.getShortTitle(ss.context), percentages[0])
            } else {
                stackedBarChart.visibility = View.GONE
                pieChart.visibility = View.GONE
            }

            // The whole panel of throw-based pies is removed when no hole has throws. Otherwise
            // each pie reads its ratio by the list position fixed above.
            if (!scorecardEntryDataWrapper.hasAnyHoleWithThrows()) {
                pieChartPanel.visibility = View.GONE
            } else {
                pieChartPanel.visibility = View.VISIBLE
                pieChartPanel.binding.puttingCircle1XPie.setStat(ScorecardStat.PuttingCircle1X.getShortTitle(pieChartPanel.context), percentages[1])
                pieChartPanel.binding.puttingCircle2Pie.setStat(ScorecardStat.PuttingCircle2.getShortTitle(pieChartPanel.context), percentages[2])
                pieChartPanel.binding.drivingPie.setStat(ScorecardStat.DrivingAccuracy.getShortTitle(pieChartPanel.context), percentages[3])
                pieChartPanel.binding.penaltyText.text = String.format("%d", penaltyStrokes)
                pieChartPanel.binding.girPie1.setStat(ScorecardStat.GreenInRegulationCircle1.getShortTitle(pieChartPanel.context), percentages[4])
                pieChartPanel.binding.girPie2.setStat(ScorecardStat.GreenInRegulationCircle2.getShortTitle(pieChartPanel.context), percentages[5])
                pieChartPanel.binding.scramblePie.setStat(ScorecardStat.Scramble.getShortTitle(pieChartPanel.context), percentages[6])
                pieChartPanel.binding.parkedPie.setStat(ScorecardStat.Parked.getShortTitle(pieChartPanel.context), percentages[7])
            }

            // Rounds of 15 or more holes get 20dp of side padding on the stats container and on
            // the pie panel. Shorter rounds keep the layout's own padding.
            if (scorecardEntryDataWrapper.holes.size >= 15) {
                binding.statsContainer.setPadding(AppUtils.dpToPixels(20), 0, AppUtils.dpToPixels(20), 0)
                pieChartPanel.setPadding(AppUtils.dpToPixels(20), 0, AppUtils.dpToPixels(20), 0)
            }
        }
        // isSimpleScoring is always true from here, so the grid takes the single-player sizing
        // branch. Weather is filled after the grid, and only then is the view captured.
        populateFullScorecard(model, pl, true)
        populateWeather(context, pl, forceImperial)
        return ComposeUtils.captureViewBitmap(pl)
    } ?: return null
}

/**
 * Sizes the grid layout, then rebuilds it from scratch, section by section. Each section is a
 * header block followed by the score and stat rows for that section's holes.
 */
fun ScoringDataHandler.populateFullScorecard(model: FullScorecardModel, layout: FrameLayout, isSimpleScoring: Boolean) {
    layout.findViewById<ScorecardDetailsFullScorecardLayout>(R.id.scorecard_share_full_scorecard_layout).apply {

        // The non-simple branch reserves three extra columns next to the holes. Its height is the
        // top rows plus one score row for every player across all wrappers.
        val matrixWidthPixels = if (!isSimpleScoring) {
            val nameWidth = model.longestPlayerNameWidthPx.toInt()
            var columnWidth = pixelsPerHoleColumn
            // Short rounds get wider columns so the matrix still fills nine columns
            if (holeCount < 9) {
                // Integer arithmetic truncates here. For example, with a 30-pixel column and 6
                // holes the column becomes 30*9/6 = 45, so six columns span the width of nine.
                columnWidth = columnWidth * 9 / holeCount
            }
            val width = holeCount * columnWidth + nameWidth + columnWidth * 3

            val totalRows =
                (if (model.distances != null) {
                    pixelsPerTopRow * 3
                } else {
                    pixelsPerTopRow * 2
                }) + (scorecardEntryDataWrapper.fold(0) { acc, s -> acc + s.players.size } * pixelsPerPlayerScoreRow)
            FrameLayout.LayoutParams(width, totalRows)
        } else {
            val nameWidth = model.longestPlayerNameWidthPx.toInt()
            // Simple scoring stretches rounds shorter than 12 holes to a 12-column width. For
            // example, with 9 holes a 30-pixel column becomes 40 pixels and the width is 360 plus
            // the name width.
            val columnWidth = if (holeCount < 12) pixelsPerHoleColumn * 12 / holeCount else pixelsPerHoleColumn
            val width = holeCount * columnWidth + nameWidth

            val height =
                (if (model.distances != null) {
                    pixelsPerTopRow * 3
                } else {
                    pixelsPerTopRow * 2
                }) + pixelsPerPlayerScoreRow + (if (model.isAdvancedStats) 7 * pixelsPerStatsRow else pixelsPerStatsRow)
            FrameLayout.LayoutParams(width, height)
        }

        layoutParams = matrixWidthPixels

        val numHoles = model.numHoles
        val maxHolesPerSection = model.maxHolesPerSection
        // Clearing the children first stops a second call on the same layout from stacking
        // duplicate sections.
        removeAllViews()
        // Ceiling division. For example, 27 holes with 18 per section gives 1 + 1 = 2 sections,
        // and the second covers indices 18 to 26.
        val sectionCount = numHoles / maxHolesPerSection + if (numHoles % maxHolesPerSection > 0) 1 else 0
        for (section in 0 until sectionCount) {
            val start = section * maxHolesPerSection
            val end = min(numHoles, (section + 1) * maxHolesPerSection)
            val lastHole = end - 1

            val headerContainer = ScorecardLinearLayout(context, null, 0)
            headerContainer.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            headerContainer.orientation = LinearLayout.VERTICAL
            // The order of these labels is relied on below: labels[0] goes to the HOLE row,
            // labels[1] to the DIST row and labels[2] to the PAR row.
            val labels = arrayListOf(
                headerContainer.context.getString(2131886269),
                headerContainer.context.getString(2131886236),
                headerContainer.context.getString(2131886332)
            )
            // The label column must be wide enough for the widest header label
            if (model.isHeaderOnly) {
                // Density is scaled before the cast to int, so density 2.625 gives 31px text.
                val textSize = (Resources.getSystem().displayMetrics.density * 12).toInt()
                // The label width is the widest measured label plus 10dp. It is written to
                // model.labelColumnWidth and recomputed identically for every section.
                val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                paint.textSize = textSize.toFloat()
                paint.textAlign = Paint.Align.RIGHT
                paint.typeface = headerContainer.context.getLightTypeface()
                var labelWidth = 0f
                for (label in labels) {
                    labelWidth = max(paint.measureText(label) + AppUtils.dpToPixels(10), labelWidth)
                }
                model.labelColumnWidth = labelWidth
            }

            val holeNumbers = model.holeNumbers
            val distances = model.distances
            val pars = model.pars
            val sectionSize = model.maxHolesPerSection
            val totalHoles = model.numHoles

            val holeHeader = ScorecardFullHeaderRowView(headerContainer.context, 0)
            // The same last-section flag, totalHoles == sectionSize, is passed to every header and
            // row. It is true only when the whole round fits in exactly one section, whatever
            // section is being built.
            holeHeader.bind(
                HeaderType.HOLE,
                labels[0],
                holeNumbers.slice(start..lastHole),
                sectionSize.toFloat(),
                totalHoles == sectionSize,
                model.isCompact,
                model.longestPlayerNameWidthPx
            )
            holeHeader.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            headerContainer.addView(holeHeader)
            // The distance header is added only when the model has distances, which matches the
            // three-row height reserved for that case above.
            if (distances != null) {
                val distanceHeader = ScorecardFullHeaderRowView(headerContainer.context, 0)
                distanceHeader.bind(
                    HeaderType.DIST,
                    labels[1],
                    distances.slice(start..lastHole),
                    sectionSize.toFloat(),
                    totalHoles == sectionSize,
                    model.isCompact,
                    model.longestPlayerNameWidthPx
                )
                headerContainer.addView(distanceHeader)
            }
            val parHeader = ScorecardFullHeaderRowView(headerContainer.context, 0)
            parHeader.bind(
                HeaderType.PAR,
                labels[2],
                pars.slice(start..lastHole),
                sectionSize.toFloat(),
                totalHoles == sectionSize,
                model.isCompact,
                model.longestPlayerNameWidthPx
            )
            headerContainer.addView(parHeader)
            addView(headerContainer)

            if (!model.isHeaderOnly) {
                val rowsContainer = ScorecardLinearLayout(context, null, 0)
                rowsContainer.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                rowsContainer.orientation = LinearLayout.VERTICAL
                val rowCount = model.rowCount
                val scoreRows = model.scoreRows
                val advancedStatRows = model.advancedStatRows
                val isCompact = model.isCompact
                val rowSectionSize = model.maxHolesPerSection
                val rowTotalHoles = model.numHoles
                for (row in 0 until rowCount) {
                    // Every row index below rowCount is asserted to have a score row. A missing
                    // one throws a NullPointerException here.
                    val scores = scoreRows[row]!!
                    val totals = model.rowTotals[row]
                    val rowView = ScorecardFullHeaderRowView(rowsContainer.context, 1)
                    val values = scores.slice(start..lastHole)
                    // weightSum starts at the full section size, not the number of holes in this
                    // section. So in a shorter final section, each weight-1 cell keeps the same
                    // width as in a full section, and the leftover width stays empty. For example,
                    // 9 values with a weight sum of 18 use half the row.
                    var weightSum = rowSectionSize.toFloat()
                    val isLastSection = rowTotalHoles == rowSectionSize
                    val labelWidth = model.longestPlayerNameWidthPx
                    val rowBinding = rowView.binding
                    for (score in values) {
                        val labelView = rowBinding.labelView
                        // The label is filled only on the first hole of the row, while its text is
                        // still empty. maxLines equals the team size, which allows one line for
                        // each player on the team.
                        if (labelView.text.isEmpty()) {
                            if (!isCompact) {
                                labelView.layoutParams =
                                    LinearLayout.LayoutParams(labelWidth.toInt(), LinearLayout.LayoutParams.MATCH_PARENT)
                            }
                            labelView.maxLines = score.numberOfPlayersOnTeam
                            labelView.transformationMethod = NonBreakingTransformationMethod
                            labelView.text = score.name
                        }
                        // In compact mode the label is overwritten with a fixed string and
                        // right-aligned. This repeats on every hole, with the same result each
                        // time.
                        if (isCompact) {
                            labelView.text = rowView.context.getString(2131888553)
                            labelView.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                        }
                        val scoreView = RelativeScoreTextView(rowView.context, null, 0)
                        scoreView.scoreType = score.scoreType
                        scoreView.text = score.value
                        scoreView.gravity = Gravity.CENTER
                        scoreView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rowView.resources.getDimension(2131165887))
                        val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT)
                        params.weight = 1.0f
                        scoreView.layoutParams = params
                        rowBinding.valuesContainer.addView(scoreView)
                    }
                    // The two total cells are added only when the flag above is true and the
                    // layout is not compact. They show the first and second values of the row's
                    // totals pair, or empty text when there are no totals.
                    if (isLastSection && !isCompact) {
                        val totalView = AppCompatTextView(rowView.context)
                        totalView.text = if (totals != null) totals.first else ""
                        totalView.gravity = Gravity.CENTER
                        totalView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rowView.resources.getDimension(2131165887))
                        totalView.typeface = rowView.context.getLightTypeface()
                        val totalParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT)
                        totalParams.bottomMargin = AppUtils.dpToPx(2)
                        totalParams.weight = 1.5f
                        totalView.layoutParams = totalParams
                        rowBinding.valuesContainer.addView(totalView)

                        val secondTotalView = AppCompatTextView(rowView.context)
                        secondTotalView.text = if (totals != null) totals.second else ""
                        secondTotalView.gravity = Gravity.CENTER
                        secondTotalView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rowView.resources.getDimension(2131165887))
                        secondTotalView.typeface = rowView.context.getLightTypeface()
                        val secondTotalParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT)
                        secondTotalParams.bottomMargin = AppUtils.dpToPx(2)
                        secondTotalParams.weight = 1.5f
                        secondTotalView.layoutParams = secondTotalParams
                        rowBinding.valuesContainer.addView(secondTotalView)
                        // Two total columns of weight 1.5 each
                        weightSum += 3f
                    }
                    // The weight sum is set after all cells are added, so it includes the extra
                    // weight of the total cells when they were added.
                    rowBinding.valuesContainer.weightSum = weightSum
                    rowsContainer.addView(rowView)
                }
                if (model.isCompact) {
                    if (model.isAdvancedStats) {
                        // Only the stat rows stored under key or index 0 are drawn. Each row is
                        // cut to the current section, and its position is passed as the index.
                        val statRows = advancedStatRows[0]
                        if (statRows != null) {
                            statRows.forEachIndexed { index, statRow ->
                                val statRowView = ScorecardStatRowView(rowsContainer.context)
                                statRowView.bind(statRow.slice(start..lastHole), rowSectionSize, index)
                                rowsContainer.addView(statRowView)
                            }
                        }
                    } else if (model.hasBasicStats) {
                        val statRows = model.basicStatRows[0]
                        if (statRows != null) {
                            var index = 0
                            for (statRow in statRows) {
                                // Rows without any value to show are skipped
                                val shown = statRow.filter {
                                    (it.value != "0" && it.value.isNotEmpty()) || it.rawValue != -1
                                }
                                if (shown.isNotEmpty()) {
                                    val statRowView = ScorecardStatRowView(rowsContainer.context)
                                    // The index counts only the rows that were shown, so skipped
                                    // rows leave no gaps in the numbering. start until end covers
                                    // the same holes as start..lastHole.
                                    statRowView.bind(statRow.slice(start until end), rowSectionSize, index)
                                    rowsContainer.addView(statRowView)
                                    index++
                                }
                            }
                        }
                    }
                }
                addView(rowsContainer)
            }
        }
    }
}

/**
 * Fills the weather block and the summary text of the share layout from the handler's scorecard.
 */
fun ScoringDataHandler.populateWeather(
    context: Context,
    layout: FrameLayout,
    forceImperial: Boolean
) {
    layout.findViewById<ScorecardShareWeatherLayout>(R.id.scorecard_share_calculated_weather).run {
        // The handler is reached through the labelled this because, inside run, the plain this is
        // the weather layout.
        val weather = this@populateWeather.scorecard.getWeatherDetails(forceImperial)
        val weatherSummary = this@populateWeather.scorecard.getWeatherSummary()
        val courseName = getCourseNameOrDefault(context)

        // Rounds shorter than 18 holes show weather in the secondary details. The primary details
        // are set to INVISIBLE, so they still hold their space. With no weather, the secondary
        // details are removed with GONE.
        if (holeCount < 18) {
            binding.primaryDetails.visibility = View.INVISIBLE
            binding.secondaryDetails.run {
                if (weather != null) {
                    visibility = View.VISIBLE
                    this.setDetails(weather)
                    this.setTextColor(getThemeAttr(2130968940, this@run))
                } else {
                    visibility = View.GONE
                }
            }
        } else {
            // Rounds of 18 or more holes show weather in the primary details. With no weather, the
            // primary details become INVISIBLE instead.
            weather?.let { weatherResult ->
                binding.primaryDetails.setDetails(weatherResult)
                binding.primaryDetails.setTextColor(getThemeAttr(2130968940, this))
            } ?: run {
                binding.primaryDetails.visibility = View.INVISIBLE
            }
        }

        // TextUtils.isEmpty treats null and "" alike, so the course name is appended after a comma
        // only when it has text. Otherwise the weather summary appears alone.
        binding.summaryText.text =
            if (!TextUtils.isEmpty(
                    courseName
                )
            ) {
                "$weatherSummary, $courseName"
            } else {
                weatherSummary
            }
    }
}
