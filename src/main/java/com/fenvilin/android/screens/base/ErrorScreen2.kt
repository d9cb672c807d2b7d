/*
 * Private composable that hands its error state, retry callback and modifier unchanged to
 * ErrorScreen.
 */
package com.fenvilin.android.screens.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
private fun ErrorScreen2(
    errorState: ErrorState,
    onRetry: () -> Unit,
    modifier: Modifier
) {
    ErrorScreen(
        errorState = errorState,
        onRetry = onRetry,
        modifier = modifier
    )
}
