/*
 * Composable wrapper that renders the green in regulation section, the fourth definitions item.
 */
package com.fenvilin.android.screens.stats

import androidx.compose.runtime.Composable

@Composable
internal fun StatsDefinitionsLambda5(): Unit {
    GreenInRegulationSection()
}
