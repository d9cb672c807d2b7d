/*
 * Writes the title of the HeaderItem from ball.b() into the header binding's text. Payloads are
 * not read, and either wrong type throws ClassCastException.
 */
package com.fenvilin.android.screens.stats

import bindings.ItemStatsDefinitionsHeaderBinding
import re.b_2
import statsdefinitions.HeaderItem

internal class HeaderItemsObserver(private val ball: b_2) : (List<Any?>) -> Unit {
    override fun invoke(payloads: List<Any?>) {
        val binding = ball.b as ItemStatsDefinitionsHeaderBinding
        binding.header.text = (ball.b() as HeaderItem).title
    }
}
