/*
 * Captures the state, onTypeSelected callback, modifier and changed flags of one DiscTypeSelector
 * call so that invoking it with a Composer calls DiscTypeSelector again.
 */
package com.fenvilin.android.ui.discs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import db.DiscTypeField
import kotlin.jvm.internal.Lambda

private class DiscTypeSelectorContent(
    val state: DiscTypeField,
    val onTypeSelected: (Any?) -> Unit,
    val modifier: Modifier,
    val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Ignores force and passes changed with bit 1 set through updateChangedFlags.
        DiscTypeSelector(
            state,
            onTypeSelected,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
