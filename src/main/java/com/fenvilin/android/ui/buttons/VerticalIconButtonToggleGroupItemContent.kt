/*
 * Draws one toggle item's icon inside a button row: a 20dp icon from the item's drawable resource,
 * tinted with the theme's iconTint.
 */
package com.fenvilin.android.ui.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import buttonmodels.IconToggleItem

import com.fenvilin.android.theme.LocalFenviLinColors

@OptIn(InternalComposeApi::class)
internal class VerticalIconButtonToggleGroupItemContent(private val item: IconToggleItem) : Function3<RowScope, Composer, Int, Unit> {
    override operator fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Skips only when the masked changed bits equal 16 and the composer may skip; the row
        // scope itself is never read.
        if (changed and 0x51 != 16 || !composer.skipping) {
            val iconModifier = Modifier.size(20.dp)
            val painter = painterResource(item.iconResId, composer)
            composer.startReplaceableGroup(1576339633)
            val colors = composer.consume(LocalFenviLinColors)
            composer.endReplaceableGroup()
            // A null content description gives the icon no accessibility label of its own.
            Icon(
                painter,
                null,
                iconModifier,
                colors.iconTint,
                composer,
                0x1B8,
                0,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
