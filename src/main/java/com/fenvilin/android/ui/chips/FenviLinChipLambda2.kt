/*
 * Adapts a chip selection callback to a click handler that takes no arguments.
 */
package com.fenvilin.android.ui.chips

import chipmodel.ChipItem
import kotlin.jvm.internal.Lambda

internal class FenviLinChipLambda2(
    private val onSelect: (Any) -> Unit,
    private val item: ChipItem
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Read when the handler fires, not when it is built.
        val value = item.value
        onSelect(value)
    }
}
