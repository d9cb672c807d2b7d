/*
 * Turns a chip's selection callback into a handler with no arguments that reports the item's
 * value.
 */
package com.fenvilin.android.ui.chips

import chipmodel.ChipItem
import kotlin.jvm.internal.Lambda

internal class FenviLinChipLambda5(
    private val onSelect: (Any) -> Unit,
    private val item: ChipItem
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Read on each call rather than stored when the handler is built.
        val value = item.value
        onSelect(value)
    }
}
