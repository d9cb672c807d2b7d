/*
 * Holds the field state, the four string callbacks, the modifier and the changed flags of one
 * DiscFlightNumbersField call, and repeats that call when invoked with a Composer.
 */
package com.fenvilin.android.ui.discs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import db.DiscSpecsField
import kotlin.jvm.internal.Lambda

private class DiscFlightNumbersFieldContent(
    val state: DiscSpecsField,
    val onValueChange: (String) -> Unit,
    val onFocusChange: (String) -> Unit,
    val onNext: (String) -> Unit,
    val onDone: (String) -> Unit,
    val modifier: Modifier,
    val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The callbacks are passed in declaration order, so reordering the constructor fields
        // would swap onNext and onDone.
        DiscFlightNumbersField(
            state,
            onValueChange,
            onFocusChange,
            onNext,
            onDone,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
