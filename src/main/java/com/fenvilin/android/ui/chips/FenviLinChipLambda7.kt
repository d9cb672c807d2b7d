package com.fenvilin.android.ui.chips

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import chipmodel.ChipItem
import kotlin.jvm.internal.Lambda

// Recomposes FenviLinChip when its restart scope is invalidated.
internal class FenviLinChipLambda7(
    private val item: ChipItem,
    private val onSelect: (Any) -> Unit,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Bit 0 forces FenviLinChip to rerun with the captured item and onSelect; p2 is ignored.
     */
    override fun invoke(p1: Composer, p2: Int) {
        FenviLinChip(item, onSelect, p1, updateChangedFlags(changed or 1))
    }
}
