/*
 * Binds the disc details state and three user-action callbacks into a composable with no
 * parameters that renders DiscDetailsContent.
 */
package com.fenvilin.android.screens.discs.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import discdetails.DiscDetailsUiState

internal class DiscDetailsScreen6(
    private val uiState: DiscDetailsUiState,
    private val onUpdateClick: () -> Unit,
    private val onInBagChanged: (Boolean) -> Unit,
    private val onThrowClick: (Int) -> Unit,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Each call reuses the uiState captured at construction, so showing new state needs a new
        // instance of this class.
        DiscDetailsContent(
            uiState = uiState,
            onUpdateClick = onUpdateClick,
            onInBagChanged = onInBagChanged,
            onThrowClick = onThrowClick,
            modifier = modifier,
        )
    }
}
