/*
 * Inflates a panel layout holding text views and seven PieChartScorecardShareWithLabelLayout
 * children, adds it as the only child and binds them by resource ID. Construction is
 * all-or-nothing: a missing ID throws a NullPointerException naming the resource, and a view of
 * the wrong type throws ClassCastException, so the layout file and these IDs must change together.
 * Each nested pie layout inflates its own layout in its own init, so building one panel inflates
 * eight layouts in all.
 */
package com.fenvilin.android.ui.stats

import Fi.s_2
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

class ScorecardSharePieChartPanelLayout(
    context: Context,
    attrs: AttributeSet?,
) : RelativeLayout(context, attrs, 0) {
    private val textView: TextView
    private val pieChart1: PieChartScorecardShareWithLabelLayout
    private val pieChart2: PieChartScorecardShareWithLabelLayout
    private val pieChart3: PieChartScorecardShareWithLabelLayout
    private val pieChart4: PieChartScorecardShareWithLabelLayout
    private val pieChart5: PieChartScorecardShareWithLabelLayout
    private val pieChart6: PieChartScorecardShareWithLabelLayout
    private val pieChart7: PieChartScorecardShareWithLabelLayout

    init {
        val root = LayoutInflater.from(context).inflate(2131558680, this, false)
        addView(root)
        // This view is looked up only to require that it exists; the result is not kept.
        s_2.J(2131361911, root) as TextView? ?: throw missingViewError(root, 2131361911)
        textView = s_2.J(2131362539, root) as TextView?
            ?: throw missingViewError(root, 2131362539)
        // The seven pie IDs are not contiguous, so each one must match the layout file
        // individually.
        pieChart1 = s_2.J(2131362543, root) as PieChartScorecardShareWithLabelLayout?
            ?: throw missingViewError(root, 2131362543)
        pieChart2 = s_2.J(2131362544, root) as PieChartScorecardShareWithLabelLayout?
            ?: throw missingViewError(root, 2131362544)
        pieChart3 = s_2.J(2131362545, root) as PieChartScorecardShareWithLabelLayout?
            ?: throw missingViewError(root, 2131362545)
        pieChart4 = s_2.J(2131362546, root) as PieChartScorecardShareWithLabelLayout?
            ?: throw missingViewError(root, 2131362546)
        pieChart5 = s_2.J(2131362547, root) as PieChartScorecardShareWithLabelLayout?
            ?: throw missingViewError(root, 2131362547)
        pieChart6 = s_2.J(2131362549, root) as PieChartScorecardShareWithLabelLayout?
            ?: throw missingViewError(root, 2131362549)
        pieChart7 = s_2.J(2131362550, root) as PieChartScorecardShareWithLabelLayout?
            ?: throw missingViewError(root, 2131362550)
    }
}

// Thrown when the inflated layout lacks a required child view
private fun missingViewError(root: View, id: Int): NullPointerException =
    NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
