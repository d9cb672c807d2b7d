/*
 * Shows content through TooltipContent with a persistent tooltip state and the scorecard settings
 * lambda, and calls onDismiss once the tooltip is hidden.
 */
package com.fenvilin.android.ui.scorecard

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import app.scorecard.details.ScorecardSettingsLambdas
import tooltip.TooltipContent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScoringEventAdminToolsTooltip(
    enabled: Boolean,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Reports a dismissal whenever the tooltip is no longer visible
    val visibleState = rememberTooltipState(initialIsVisible = enabled, isPersistent = true).also {
        // The effect also runs on first composition, so onDismiss fires at once when enabled is
        // false; enabled is read only when the state is first remembered.
        LaunchedEffect(it.isVisible) { if (!it.isVisible) onDismiss.invoke() }
    }

    TooltipContent(
        visibleState = visibleState,
        onDismiss = onDismiss,
        settingsLambda = ScorecardSettingsLambdas.settingsLambda,
        optionsLambda = null,
        content = content
    )
}
