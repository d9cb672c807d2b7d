package com.patrykandpatrick.vico.core.common

import app.chart.LabelPlacement

/**
 * Adds each received legend item to [items].
 */
internal class LegendItemCollector(private val items: MutableList<LabelPlacement>) : (LabelPlacement) -> Unit {
    override fun invoke(item: LabelPlacement) {
        // Items stay in arrival order, and a repeated item is added again.
        items.add(item)
    }
}
