/*
 * Keeps the label, current value, onValueChange callback, modifier and changed flags of one
 * FlightNumberColumn call, and repeats that call when invoked with a Composer.
 */
package com.fenvilin.android.ui.discs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

private class FlightNumberColumnContent(
    val label: String,
    val value: String,
    val onValueChange: (String) -> Unit,
    val modifier: Modifier,
    val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The runtime's force argument is unused; the flags come from changed with its lowest bit
        // set.
        FlightNumberColumn(
            label,
            value,
            onValueChange,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
