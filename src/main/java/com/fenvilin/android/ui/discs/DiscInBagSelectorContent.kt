/*
 * Keeps the state, onSelect callback, modifier and changed flags of one DiscInBagSelector call and
 * replays that call whenever it is invoked with a Composer.
 */
package com.fenvilin.android.ui.discs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import db.DiscInBagField
import kotlin.jvm.internal.Lambda

private class DiscInBagSelectorContent(
    val state: DiscInBagField,
    val onSelect: (Any?) -> Unit,
    val modifier: Modifier,
    val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The force argument plays no part; the flags always come from changed with bit 1 set.
        DiscInBagSelector(
            state,
            onSelect,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
