/*
 * Composable wrapper that renders the putting stats section, the second definitions list item.
 */
package com.fenvilin.android.screens.stats

import androidx.compose.runtime.Composable

@Composable
internal fun StatsDefinitionsLambda3(): Unit {
    PuttingStatsSection()
}
