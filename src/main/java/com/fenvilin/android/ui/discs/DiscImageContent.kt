/*
 * Captures the modifier, disc, size, both optional callbacks and the changed and defaults flags of
 * one DiscImage call, so that invoking it with a Composer calls DiscImage again with them.
 */
package com.fenvilin.android.ui.discs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import db.DiscIcon
import kotlin.jvm.internal.Lambda

private class DiscImageContent(
    val modifier: Modifier,
    val disc: DiscIcon,
    val size: Float,
    val onClick: (() -> Unit)?,
    val onEdit: (() -> Unit)?,
    val changed: Int,
    val defaults: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Only changed gets its lowest bit set before updateChangedFlags; defaults is passed on as
        // captured.
        DiscImage(
            modifier,
            disc,
            size,
            onClick,
            onEdit,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )
    }
}
