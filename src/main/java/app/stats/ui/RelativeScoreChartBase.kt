/*
 * Shows relative score entries as one stacked bar on a bar chart. The init block turns off the
 * grid background, drag, scaling, tap highlight, the legend, the description and the left axis. It
 * also replaces the renderer with RelativeScoreBarChartRenderer. setScoreData then stores the
 * entries and hides the view when the list is empty. Otherwise it builds a single stacked bar from
 * each entry's count, colours each segment from theme attributes of that entry's type, and caps
 * the left axis at the summed counts.
 */
package app.stats.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.ui.helpers.requireThemeInt
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.fenvilin.android.data.scorecard.utils.stats.RelativeScoreEntry
import com.fenvilin.android.utils.ext.getBoldTypeface

/**
 * Bar chart base that shows relative score entries as a single stacked bar.
 */
abstract class RelativeScoreChartBase(
    context: Context,
    attributeSet: AttributeSet?
) : BarChart(context, attributeSet) {

    /**
     * Holds the list from the last setScoreData call, even when that list is empty.
     */
    var scoreEntryData: List<RelativeScoreEntry> = listOf()

    val boldFont = context.getBoldTypeface()

    init {
        setDrawGridBackground(false)
        isDragEnabled = false
        isHighlightPerTapEnabled = false
        setScaleEnabled(false)
        setDrawValueAboveBar(false)
        xAxis.setDrawGridLines(false)
        axisRight.isInverted = true
        axisRight.setDrawAxisLine(false)
        axisRight.setDrawLabels(false)
        axisRight.setDrawGridLines(false)
        // With zero top space and a zero minimum, the axis range starts exactly at the bar's base.
        axisRight.spaceTop = 0f
        axisRight.axisMinimum = 0f
        minOffset = 0f
        axisLeft.isEnabled = false
        axisLeft.axisMinimum = 0f
        description = null
        legend.isEnabled = false
        // Set at the end of init, so this renderer receives the chart's own animator and viewport
        // handler.
        renderer = RelativeScoreBarChartRenderer(this, animator, viewPortHandler)
    }

    fun setScoreData(scoreData: List<RelativeScoreEntry>) {
        scoreEntryData = scoreData

        // Empty data makes the view INVISIBLE, so it keeps its layout space and skips the rebuild
        // below.
        visibility = if (scoreData.isEmpty()) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

        if (scoreEntryData.isNotEmpty()) {
            xAxis.isEnabled = false
            val values = scoreEntryData.map { it.count }
            val entries = ArrayList<BarEntry>()
            // Every count becomes one y-value of a single entry at x = 0, so counts [2, 5, 3] give
            // one bar stacked 2, then 5, then 3.
            val data: FloatArray? = values.toFloatArray()
            // One stacked bar holding every score type
            entries.add(BarEntry(0f, data))
            // Colours follow entry order, so segment i gets the background colour of entry i's
            // type.
            val listOfColors = scoreEntryData.map { context.requireThemeInt("", it.type.backgroundColorAttr) }
            val set =
                BarDataSet(entries, "").apply {
                    barBorderWidth = 1f
                    barBorderColor = context.requireThemeInt("", 2130968838)
                    valueTextSize = 12f
                    valueTypeface = boldFont
                    // The formatter gets 10% of the total: counts summing to 18 pass 1.8.
                    valueFormatter = MinValueFormatter(0.1 * values.sum())
                    // Value text colours follow the same entry order as the segment colours.
                    val valueTextColors = scoreEntryData.map { context.requireThemeInt("", it.type.textColorAttr) }
                    setColors(*listOfColors.toIntArray())
                    setValueTextColors(valueTextColors)
                }

            val barData = BarData(set)
            barData.barWidth = 0.85f
            setData(barData)

            val yAxis = axisLeft
            var total = 0f
            for (entry in scoreEntryData) {
                total += entry?.count ?: 0f
            }
            // The maximum equals the sum of counts and the minimum is 0, so the stacked bar fills
            // the whole axis; counts [2, 5, 3] give a maximum of 10.
            yAxis.axisMaximum = total
        }
    }
}
