/*
 * Captures player filter state, change and clear callbacks and a modifier so PlayerFilterRow can
 * be passed as a composable lambda.
 */
package com.fenvilin.android.ui.events

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import eventmodel.PlayerFilterState

class PlayerFilterRowComposable(
    private val filter: PlayerFilterState,
    private val onFilterChange: () -> Unit,
    private val onClear: () -> Unit,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PlayerFilterRow(filter, onFilterChange, onClear, modifier)
    }
}
