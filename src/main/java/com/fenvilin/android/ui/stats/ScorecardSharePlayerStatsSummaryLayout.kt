/*
 * Inflates the player stats summary layout and binds its container, bar chart, single pie chart,
 * seven-chart pie panel and player header, failing construction with a NullPointerException that
 * names any missing ID. Because these children are the custom layouts defined alongside it, one
 * summary also inflates the layouts of the header, the panel and every pie layout, and each of
 * them throws on its own missing views.
 */
package com.fenvilin.android.ui.stats

import Fi.s_2
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

class ScorecardSharePlayerStatsSummaryLayout(
    context: Context,
    attrs: AttributeSet?,
) : RelativeLayout(context, attrs, 0) {
    private val container: LinearLayout
    private val barChart: RelativeScoreStackedBarChartView
    private val pieChart: PieChartScorecardShareWithLabelLayout
    private val pieChartPanel: ScorecardSharePieChartPanelLayout
    private val playerHeader: ScorecardShareStatsPlayerHeaderLayout

    init {
        val root = LayoutInflater.from(context).inflate(2131558682, this, false)
        addView(root)
        // The casts to nullable types turn an absent view into null for the elvis throw, while a
        // present view of another type throws ClassCastException.
        container = s_2.J(2131361914, root) as LinearLayout?
            ?: throw missingViewError(root, 2131361914)
        barChart = s_2.J(2131362528, root) as RelativeScoreStackedBarChartView?
            ?: throw missingViewError(root, 2131362528)
        pieChart = s_2.J(2131362542, root) as PieChartScorecardShareWithLabelLayout?
            ?: throw missingViewError(root, 2131362542)
        pieChartPanel = s_2.J(2131362548, root) as ScorecardSharePieChartPanelLayout?
            ?: throw missingViewError(root, 2131362548)
        playerHeader = s_2.J(2131362553, root) as ScorecardShareStatsPlayerHeaderLayout?
            ?: throw missingViewError(root, 2131362553)
    }
}

// Thrown when the inflated layout lacks a required child view
private fun missingViewError(root: View, id: Int): NullPointerException =
    NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
