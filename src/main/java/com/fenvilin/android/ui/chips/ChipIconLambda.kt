package com.fenvilin.android.ui.chips

import androidx.compose.runtime.Composable

// Recomposes ChipIcon when its restart scope is invalidated.
internal class ChipIconLambda(
    private val enabled: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ChipIcon(enabled)
    }
}
