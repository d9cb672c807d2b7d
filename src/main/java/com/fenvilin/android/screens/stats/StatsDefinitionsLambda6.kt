/*
 * Composable wrapper that renders the scramble section, the fifth and last definitions item.
 */
package com.fenvilin.android.screens.stats

import androidx.compose.runtime.Composable

@Composable
internal fun StatsDefinitionsLambda6(): Unit {
    ScrambleSection()
}
