/*
 * A stacked bar chart view built on j, whose setRenderer override only forwards the renderer to
 * the superclass unchanged.
 */
package com.fenvilin.android.ui.stats

import Vg.j
import android.content.Context
import android.util.AttributeSet
import g6.c_2

class RelativeScoreStackedBarChartView(
    context: Context,
    attrs: AttributeSet?,
) : j(context, attrs) {

    override fun setRenderer(renderer: c_2?) {
        super.setRenderer(renderer)
    }
}
