/*
 * Composable wrapper that renders the driving stats section, the third definitions list item.
 */
package com.fenvilin.android.screens.stats

import androidx.compose.runtime.Composable

@Composable
internal fun StatsDefinitionsLambda4(): Unit {
    DrivingStatsSection()
}
