/*
 * Renders the floating add button in the theme's accent colour; a tap starts createScorecard in
 * the view model's scope, so the work belongs to the view model rather than the composition and is
 * not cancelled when the button leaves the screen.
 */
package com.fenvilin.android.screens.putting.scorecards

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.fenvilin.android.theme.ThemeLocals
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class PuttingScorecardsScreen4(
    private val viewModel: PuttingScorecardsViewModel
) {
    @Composable
    operator fun invoke() {
        val appColors = ThemeLocals.appColors.current
        FloatingActionButton(
            onClick = {
                viewModel.viewModelScope.launch {
                    viewModel.createScorecard()
                }
            },
            containerColor = appColors.accent
        ) {
            // No content description is given, so the icon has no spoken label of its own.
            Icon(imageVector = Icons.Filled.Add, contentDescription = null)
        }
    }
}
