/*
 * Composable wrapper that renders the scorecard symbols section as the first definitions item.
 */
package com.fenvilin.android.screens.stats

import androidx.compose.runtime.Composable

@Composable
internal fun StatsDefinitionsLambda2(): Unit {
    ScorecardSymbolsSection()
}
