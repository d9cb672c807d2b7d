package com.fenvilin.android.ui.chips

import androidx.compose.runtime.Composable
import chipmodel.ChipItem

// Recomposes FenviLinChip when its restart scope is invalidated.
internal class FenviLinChipLambda7(
    private val item: ChipItem,
    private val onSelect: (Any) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FenviLinChip(item, onSelect)
    }
}
