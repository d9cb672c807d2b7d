package com.fenvilin.android.ui.sheets.community

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.A0_2
import androidx.compose.material3.J0_2
import androidx.compose.runtime.d_2
import com.fenvilin.android.theme.ThemeLocals
import removal.RemoveConfirmation
import style.AppColorsUtils

/**
 * LazyList item that displays the connected player's name.
 *
 * The name text style is derived from the theme typography and uses the textPrimary
 * color from the app colors.
 *
 * @param connection [RemoveConfirmation] containing the player's name to display.
 */
internal class RemoveConnectionNameItem(private val connection: RemoveConfirmation) : (LazyItemScope, d_2, Int) -> Unit {
    /**
     * Invokes the composable that renders the player's name.
     *
     * This function applies the name text style derived from the theme typography and displays the player's name
     * with the primary text color of the app colors.
     *
     * @param composer The composer responsible for composing the UI.
     * @param flags An integer representing the composition flags, typically used for tracking state changes.
     */
    override fun invoke(scope: LazyItemScope, composer: d_2, flags: Int) {
        // Skipped only for flags with bit 4 set and bits 0 and 6 clear, and composer.D() true. Any
        // other flags value renders the name.
        if ((flags and 0b1010001).compareTo(0b0010000) == 0 && composer.D()) {
            composer.Q()
        } else {
            val name = connection.name
            // The style is built from the theme typography read through composer.k, so it follows
            // the current theme.
            val nameStyle = AppColorsUtils.nameTextStyle(composer.k(J0_2.a))
            // The ThemeLocals read sits between Y(1576339633) and q(false) in every text item of
            // this sheet. Move it together with both calls.
            composer.Y(1576339633)
            val colors = composer.k(ThemeLocals)
            composer.q(false)
            // Only the name, the textPrimary color and nameStyle are given explicitly. Every other
            // argument is a placeholder.
            A0_2.b(name, null, colors.textPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 0, 0, 65530)
        }
    }
}
