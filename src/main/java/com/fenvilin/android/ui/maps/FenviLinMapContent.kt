package com.fenvilin.android.ui.maps

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Composable lambda that passes the modifier, enabled flag and nested content straight to
 * FenviLinMap.
 */
private class FenviLinMapContent(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val content: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FenviLinMap(
            modifier = modifier,
            enabled = enabled,
            content = content,
        )
    }
}
