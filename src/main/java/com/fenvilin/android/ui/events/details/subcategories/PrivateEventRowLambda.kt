/*
 * Re-invokes PrivateEventRow with the captured modifier and click handler.
 */
package com.fenvilin.android.ui.events.details.subcategories

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class PrivateEventRowLambda(
    private val changed: Int,
    private val modifier: Modifier,
    private val onClick: () -> Unit,
) : (Composer, Int) -> Unit {
    /**
     * The flags go first here because PrivateEventRow takes them before the composer. The saved
     * value gets bit 0 set and goes through updateChangedFlags.
     */
    override fun invoke(composer: Composer, flags: Int) {
        PrivateEventRow(
            updateChangedFlags(changed or 1),
            composer,
            modifier,
            onClick,
        )
    }
}
