package com.fenvilin.android.ui.chips

import androidx.compose.runtime.Composable

// Recomposes ChipText when its restart scope is invalidated.
internal class ChipTextLambda(
    private val text: String,
    private val enabled: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ChipText(text, enabled)
    }
}
