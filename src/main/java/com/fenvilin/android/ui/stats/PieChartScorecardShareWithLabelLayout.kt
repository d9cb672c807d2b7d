/*
 * Inflates a layout into this RelativeLayout, binds a label, a value text and a
 * PercentagePieChart, and lets setStat show one named rate in all three. The rate is a fraction of
 * one: setStat passes it to the chart and prints it as a whole percent, or "-" when it is null.
 */
package com.fenvilin.android.ui.stats

import Fi.s_2
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView

class PieChartScorecardShareWithLabelLayout(
    context: Context,
    attrs: AttributeSet?,
) : RelativeLayout(context, attrs, 0) {
    private val label: AppCompatTextView
    private val value: AppCompatTextView
    private val chart: PercentagePieChart

    init {
        // The layout is inflated without attaching and then added as the only child, so each
        // lookup below searches this root.
        val root = LayoutInflater.from(context).inflate(2131558673, this, false)
        addView(root)
        label = s_2.J(2131361911, root) as AppCompatTextView?
            ?: throw missingViewError(root, 2131361911)
        value = s_2.J(2131361912, root) as AppCompatTextView?
            ?: throw missingViewError(root, 2131361912)
        chart = s_2.J(2131362541, root) as PercentagePieChart?
            ?: throw missingViewError(root, 2131362541)
    }

    fun setStat(name: String?, fairwayHitPct: Double?) {
        label.text = name
        chart.hideCenterText = true
        // -1 marks a missing value
        val fraction = fairwayHitPct?.toFloat() ?: -1f
        chart.setRate(fraction)
        // For example, 0.456 gives "46%", while null or any value at or below -1 gives "-".
        if (fraction > -1) {
            value.text = "%.0f%%".format(fraction * 100)
        } else {
            value.text = "-"
        }
    }
}

// Thrown when the inflated layout lacks a required child view
private fun missingViewError(root: View, id: Int): NullPointerException =
    NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
