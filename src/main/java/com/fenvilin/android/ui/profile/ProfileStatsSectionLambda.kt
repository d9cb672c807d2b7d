/*
 * Captures stats, a selection callback and a modifier, and renders ProfileStatsSection with them
 * as named arguments; the captured values stay fixed for the life of the instance.
 */
package com.fenvilin.android.ui.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import profilestate.ProfileStats

private class ProfileStatsSectionLambda(
    private val stats: ProfileStats,
    private val onSelect: (id: Int?) -> Unit,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = ProfileStatsSection(
        modifier = modifier,
        stats = stats,
        onSelect = onSelect
    )
}
